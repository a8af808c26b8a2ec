package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2 whose invoke(a, b) the code names o(a, b); the code also takes it as a SuspendFunction2. */
public interface c02 extends SuspendFunction2 {
    Object o(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return o(p0, p1);
    }
}
