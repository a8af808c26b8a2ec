package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda of the project with no parameters of its own: (Composer, changed flags). */
public interface ComposableLambda2 extends Function2 {
}
