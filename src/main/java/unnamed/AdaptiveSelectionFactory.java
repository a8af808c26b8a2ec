/*
 * Builds media3's adaptive track selection factory from a bandwidth fraction and three durations.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;

/** AdaptiveTrackSelection.Factory with the bandwidth fraction first. */
public final class AdaptiveSelectionFactory extends AdaptiveTrackSelection.Factory {
    public AdaptiveSelectionFactory(float bandwidthFraction, int minDurationForQualityIncreaseMs,
            int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs) {
        // The superclass takes the three millisecond durations first and the fraction last, so the
        // arguments are reordered here.
        super(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs,
                bandwidthFraction);
    }
}
