package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class q7 {
    private q7() {
    }
    public static final ComposeNodeSetter z = ComposeNodeSetter.MODIFIER;
    public static final ComposeNodeSetter A = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter B = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter C = ComposeNodeSetter.KEY_HASH;
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key E = kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
