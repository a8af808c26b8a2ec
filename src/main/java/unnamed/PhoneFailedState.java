package unnamed;

import com.lorreza.skyiptv.core.common.AppError;

/**
 * The received playlist playlistName could not be saved: error. An Xtream account (xtream, which
 * also has a password) shows its server and username, and can be fixed on the TV
 * (LoginUiState.Failure).
 */
public abstract class PhoneFailedState extends PhoneSetupSummary {
    public final AppError error;
    public final String playlistName;
    public final boolean xtream;

    protected PhoneFailedState(AppError error, String playlistName, boolean xtream, String server, String username) {
        super(server, username, xtream);
        this.error = error;
        this.playlistName = playlistName;
        this.xtream = xtream;
    }
}
