package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (kotlin Function0) that the app's own code makes; some callers name invoke run or call. */
public interface ActionCallback extends Function0 {
    default Object run() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }
}
