/*
 * Static bridges to Kotlin and Compose runtime calls: linking a suppressed exception, remembering
 * a composable lambda, null-safe equality, and a masked launch forwarded to Coroutines.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Kotlin runtime and Compose helpers that PlayerUtils2 calls. */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so that case is skipped.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    public static Function2 composableLambda(int key, Object block, Composer composer) {
        // With tracked set to true, the remembered lambda counts as changed when a new block
        // replaces the old one under the same key.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    // root: the calls ActionBlock makes under this holder's name.
    public static boolean areEqual(Object first, Object second) {
        // True for two nulls and false when only one is null.
        return java.util.Objects.equals(first, second);
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        // The mask bits are decoded by Coroutines.launch.
        return Coroutines.launch(scope, context, start, block, mask);
    }
}
