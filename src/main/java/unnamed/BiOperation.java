package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin Function2: suspend lambdas, composable lambdas) that the app's own code makes. */
public interface BiOperation extends Function2 {
    default Object apply(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
