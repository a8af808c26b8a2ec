package unnamed;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter (ComposeUiNode.Companion.getSetModifier() and the like) as Composer.apply takes it. */
public interface NodeSetter extends Function2 {
}
