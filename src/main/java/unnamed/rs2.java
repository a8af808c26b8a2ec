package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class rs2 {
    private rs2() {
    }
    /** Built only by TypedValueFactory case 28, which no file calls; what the int means is not known. */
    public rs2(int value) {
    }
    public static final ComposeNodeSetter.Factory n0 = ComposeNodeSetter.CONSTRUCTOR;

    // As a layout node of SkyUiKt's copied node walk: a0 its modifier node chain, W its
    // composition locals, v() its parent layout node.
    public ij a0;
    public Object W;
    public rs2 parent;
    /** jshared: the layout node's semantics id (CoroutineFunctions' focus restorer keys by it). */
    public int B;

    public rs2 v() {
        return this.parent;
    }
}
