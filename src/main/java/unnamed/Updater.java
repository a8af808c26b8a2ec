package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUpdates.set(setter, composer, value);
    }

    public static void endUpdater(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }

    public static void applyPending(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }
}
