package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit under the name the code reads it by. */
public final class kl6 {
    public static final Unit a = Unit.INSTANCE;

    private kl6() {
    }
}
