package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** A builder of track selection parameters from the player's current ones. */
public final class TrackSelectionBuilder extends TrackSelectionParameters.Builder {
    public TrackSelectionBuilder(TrackParams params) {
        super(params.parameters);
    }

    /** With subtitles on, text tracks of an undetermined language are selected too. */
    public final void setSubtitlesEnabled(boolean enabled) {
        setSelectUndeterminedTextLanguage(enabled);
    }

    public final void setMaxVideoSize(int maxWidth, Integer maxHeight) {
        setMaxVideoSize(maxWidth, maxHeight.intValue());
    }

    public final void addOverride(TrackOverride override) {
        addOverride(override.override);
    }
}
