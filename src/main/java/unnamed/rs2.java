package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class rs2 {
    private rs2() {
    }
    public static final ComposeNodeSetter.Factory n0 = ComposeNodeSetter.CONSTRUCTOR;
}
