package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda that the app's own code makes, called with a layout scope (Function3) or, as
 * content without one (PanelLambda kind 3 inside CompositionLocalProvider), as Function2.
 */
public interface ColumnActionBase extends Function3, Function2 {
    @Override
    default Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }
}
