package unnamed;

/** The playlist playlistName was saved; xtream for an Xtream account (LoginUiState.Completed). */
public abstract class PhoneAddedState extends PhoneState {
    public final String playlistName;
    public final boolean xtream;

    protected PhoneAddedState(String playlistName, boolean xtream) {
        this.playlistName = playlistName;
        this.xtream = xtream;
    }
}
