package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates);
 * also the setters' type as ColorPaletteKt declares them (IntSetter, and so ComposeNodeSetter, extend it).
 */
public abstract class NodeUpdater implements Function2 {
    protected NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUpdates.set(setter, composer, value);
    }

    public static void applyPending(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }

    public static void finishKeyHash(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }

    public static void commitKeyHash(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }
}
