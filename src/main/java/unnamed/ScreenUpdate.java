/*
 * Keeps one screen's arguments in a positional array tagged with a kind, so one class serves three
 * screens. Each constructor fixes the array's layout. Invoke picks the screen by kind and calls it
 * again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of three screens: the speed test screen (kind 9) and the movie and series detail
 * screens (VodScreens), each calling its screen again with its arguments.
 */
public final class ScreenUpdate implements Function2 {
    /**
     * 100 picks the movie screen and 101 the series screen. Any other value falls to the speed
     * test branch, including the byte the speed test constructor stores. That constructor must
     * therefore never be given 100 or 101, or invoke would cast its two-slot array as a nine-slot
     * one.
     */
    private final int kind;
    private final int changed;
    /**
     * Holds the screen's arguments in call order. Invoke casts each slot back by position, so this
     * order must match the array each constructor builds.
     */
    private final Object[] args;

    /** The speed test screen's (kind 9). */
    public ScreenUpdate(byte kind, int changed, ActionCallback onBack, ScopedStateHolder2 viewModel) {
        this.kind = kind;
        this.changed = changed;
        this.args = new Object[]{onBack, viewModel};
    }

    /** The movie screen's. */
    public ScreenUpdate(long movieId, ValueCallback onItemClick, ActionCallback onBack, BiCallback onDetailAction,
            ActionCallback onSecondaryAction, ValueCallback onOpenTitle, BiCallback onPlay, ActionCallback onPosterAction,
            MovieDetailViewModel viewModel, int changed) {
        this.kind = 100;
        this.changed = changed;
        // The movieId is boxed to a Long here, and the (Long) cast in invoke unboxes it again.
        this.args = new Object[]{movieId, onItemClick, onBack, onDetailAction, onSecondaryAction, onOpenTitle, onPlay, onPosterAction, viewModel};
    }

    /** The series screen's. */
    public ScreenUpdate(long seriesId, BiCallback onEpisodeClick, ActionCallback onBack, BiCallback onDownload,
            ActionCallback onDownloadsClick, ValueCallback onOpenTitle, BiCallback onPlay, ActionCallback onPosterAction,
            SeriesDetailViewModel viewModel, int changed) {
        this.kind = 101;
        this.changed = changed;
        this.args = new Object[]{seriesId, onEpisodeClick, onBack, onDownload, onDownloadsClick, onOpenTitle, onPlay, onPosterAction, viewModel};
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // Or-ing 1 sets the lowest bit of the stored changed word, and Preconditions3.keyOf turns
        // the result into the flags each screen receives; the force argument is not read.
        int flags = Preconditions3.keyOf(changed | 1);
        Object[] a = args;
        switch (kind) {
            case 100:
                VodScreens.MovieScreen((Long) a[0], (ValueCallback) a[1], (ActionCallback) a[2], (BiCallback) a[3], (ActionCallback) a[4],
                        (ValueCallback) a[5], (BiCallback) a[6], (ActionCallback) a[7], (MovieDetailViewModel) a[8], composer, flags);
                break;
            case 101:
                VodScreens.SeriesScreen((Long) a[0], (BiCallback) a[1], (ActionCallback) a[2], (BiCallback) a[3], (ActionCallback) a[4],
                        (ValueCallback) a[5], (BiCallback) a[6], (ActionCallback) a[7], (SeriesDetailViewModel) a[8], composer, flags);
                break;
            default:
                SpeedTestComponents.SpeedTestScreen((ActionCallback) a[0], (ScopedStateHolder2) a[1], composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
