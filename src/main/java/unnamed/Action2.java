package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin Function2: suspend lambdas, composable lambdas) that the app's own code makes. */
public interface Action2 extends Function2 {
}
