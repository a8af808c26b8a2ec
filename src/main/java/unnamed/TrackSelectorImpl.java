/*
 * Subclasses media3's DefaultTrackSelector only to build it from a context and a track selection
 * factory; its selection logic is inherited.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/** The player's track selector (DefaultTrackSelector). */
public final class TrackSelectorImpl extends DefaultTrackSelector {
    public TrackSelectorImpl(Context context, ExoTrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }
}
