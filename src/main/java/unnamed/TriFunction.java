package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument block (kotlin Function3) that the app's own code makes, such as composable content with a scope. */
public interface TriFunction extends Function3 {
}
