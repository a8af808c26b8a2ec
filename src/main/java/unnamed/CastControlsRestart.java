/*
 * Captures every argument of CastPlayerControls so that a restart can draw the cast controls again
 * with the same values. invoke passes them back in the original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUtils2.CastPlayerControls. */
public final class CastControlsRestart implements Function2<Composer, Integer, Unit> {
    public final CastStatus state;
    public final String title;
    public final String subtitle;
    public final ActionCallback onPlayPause;
    public final ActionCallback onStop;
    public final ActionCallback onClose;
    /**
     * onSeek is a ProgressListener, while the other callbacks are ActionCallbacks.
     */
    public final ProgressListener onSeek;
    public final ActionCallback onPrevious;
    public final ActionCallback onNext;
    /**
     * Before each call, invoke sets bit 1 in this flag word and runs it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back to CastPlayerControls as stored, without the flag adjustment that changed gets.
     */
    public final int defaults;

    public CastControlsRestart(CastStatus state, String title, String subtitle, ActionCallback onPlayPause, ActionCallback onStop, ActionCallback onClose,
            ProgressListener onSeek, ActionCallback onPrevious, ActionCallback onNext, int changed, int defaults) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.onPlayPause = onPlayPause;
        this.onStop = onStop;
        this.onClose = onClose;
        this.onSeek = onSeek;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The incoming flags argument is not used; only the stored changed and defaults decide
        // what CastPlayerControls receives.
        PlayerUtils2.CastPlayerControls(state, title, subtitle, onPlayPause, onStop, onClose, onSeek, onPrevious, onNext, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
