package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class LayoutNodes {
    private LayoutNodes() {
    }
    public static final ComposeNodeSetter.Factory CONSTRUCTOR = ComposeNodeSetter.CONSTRUCTOR;
    public static final ComposeNodeSetter.Factory FACTORY = ComposeNodeSetter.CONSTRUCTOR;
    public static final ComposeNodeSetter.Factory factory = ComposeNodeSetter.CONSTRUCTOR;
}
