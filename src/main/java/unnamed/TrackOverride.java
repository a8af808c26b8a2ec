package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

/** One track of a group chosen by the user. */
public final class TrackOverride {
    public final TrackSelectionOverride override;

    public TrackOverride(TrackGroup trackGroup, int trackIndex) {
        this.override = new TrackSelectionOverride(trackGroup, trackIndex);
    }
}
