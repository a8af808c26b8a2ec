package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 whose invoke() the code names a(). */
public interface mz1 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
