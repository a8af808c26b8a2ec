/*
 * Static forwarders with no state of their own: each passes its arguments unchanged to one
 * ComposeUpdates method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set (ComposeUpdates) under the name ComposeContentLambda calls. */
public final class JvmOverloads {
    private JvmOverloads() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUpdates.set(setter, composer, value);
    }

    /**
     * Forwards to afterKeyHash, though it goes by a different name.
     */
    public static void applyPending(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }
}
