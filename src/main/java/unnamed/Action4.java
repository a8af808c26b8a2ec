package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument function (kotlin Function4: composable lambdas with a scope) that the app's own code makes. */
public interface Action4 extends Function4 {
}
