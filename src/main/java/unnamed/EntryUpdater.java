package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (kotlin Function1) whose invoke the code names execute. */
public interface EntryUpdater extends Function1 {
    Object execute(Object p0);

    @Override
    default Object invoke(Object p0) {
        return execute(p0);
    }
}
