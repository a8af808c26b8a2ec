package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 whose invoke(x) the code names b(x). */
public interface oz1 extends Function1 {
    Object b(Object p0);

    @Override
    default Object invoke(Object p0) {
        return b(p0);
    }
}
