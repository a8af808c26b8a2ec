package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Updater.set (androidx.compose.runtime.Updater) in the form the UI files call it: the node setter,
 * the composer, then the value. The holders Updaters, NodeUpdaters, Updater, NodeUpdater, rk4 and
 * the like hand on to it.
 */
public final class ComposeUpdates {
    private ComposeUpdates() {
    }

    /** Applies value to the current node when the node is new or the value changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The step the UI files call after setting the composite key hash. Compose 1.9 applies the key
     * hash in set() alone, so nothing is left to do here.
     */
    public static void afterKeyHash(Composer composer) {
    }
}
