package unnamed;

import kotlin.jvm.functions.Function2;

/** The setter of the layout node's key hash (an Int) as ColorPaletteKt's inlined layouts type it (ComposeNodeSetter). */
public interface IntNodeUpdater extends Function2 {
}
