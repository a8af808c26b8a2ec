package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** The player's current track selection parameters. */
public final class TrackParams {
    public final TrackSelectionParameters parameters;

    public TrackParams(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
