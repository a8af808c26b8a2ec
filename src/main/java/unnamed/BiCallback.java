package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (kotlin Function2: suspend lambdas, composable lambdas) that the app's own
 * code makes; as a function object a SuspendableTarget too (SectionContentLambda's content fields).
 */
public interface BiCallback extends Function2, SuspendableTarget {
}
