package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (kotlin Function1) that the app's own code makes; a few callers name invoke apply. */
public interface ProgressListener extends Function1 {
    default Object apply(Object p0) {
        return invoke(p0);
    }
}
