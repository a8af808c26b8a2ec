package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUpdates.set(setter, composer, value);
    }

    public static void syncKeyHash(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }

    public static void endUpdate(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }

    /** root: mutableStateOf(value) as ColorPaletteKt's chip remembers its states. */
    public static androidx.compose.runtime.MutableState stateOf(Object value) {
        return RuntimeSupport.stateOf(value);
    }
}
