package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable lambda of the project with one parameter: (argument, Composer, changed flags). */
public interface ComposableLambda3 extends Function3 {
}
