package unnamed;

import kotlin.jvm.functions.Function0;

/** A kotlin Lazy (synchronized, like lazy { }) made by the app's own code from its initializer. */
public final class Lazy extends p46 {
    public Lazy(Function0 initializer) {
        super(initializer);
    }
}
