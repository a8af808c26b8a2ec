package unnamed;

import kotlin.jvm.functions.Function0;

/** The LayoutNode factory (ComposeUiNode.Companion.getConstructor()) as Composer.createNode takes it. */
public interface NodeFactory extends Function0 {
    ComposeNodeSetter.Factory constructor = ComposeNodeSetter.CONSTRUCTOR;
    ComposeNodeSetter.Factory Constructor = ComposeNodeSetter.CONSTRUCTOR;
}
