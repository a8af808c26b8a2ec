package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 whose invoke(a, b, c) the code names e(a, b, c). */
public interface d02 extends Function3 {
    Object e(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return e(p0, p1, p2);
    }

    /** jshared: a composable lambda of one parameter (any Function3, e.g. a ComposableLambdaImpl) as a d02. */
    static d02 of(Object function) {
        if (function instanceof d02) {
            return (d02) function;
        }
        kotlin.jvm.functions.Function3 f = (kotlin.jvm.functions.Function3) function;
        return f::invoke;
    }
}
