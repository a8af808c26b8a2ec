package unnamed;

import kotlin.jvm.functions.Function4;

/** Function4 whose invoke(a, b, c, d) the code names l(a, b, c, d). */
public interface e02 extends Function4 {
    Object l(Object p0, Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return l(p0, p1, p2, p3);
    }
}
