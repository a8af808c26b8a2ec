package unnamed;

/**
 * The phone sent the playlist playlistName (xtream for an Xtream account); direct when the phone
 * had opened the code's page, otherwise it came from the account's admin (LoginUiState.Success).
 */
public abstract class PhoneReceivedState extends PhoneState {
    public final boolean direct;
    public final String playlistName;
    public final boolean xtream;

    protected PhoneReceivedState(boolean direct, String playlistName, boolean xtream) {
        this.direct = direct;
        this.playlistName = playlistName;
        this.xtream = xtream;
    }
}
