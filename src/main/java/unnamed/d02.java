package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 whose invoke(a, b, c) the code names e(a, b, c). */
public interface d02 extends Function3 {
    Object e(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return e(p0, p1, p2);
    }
}
