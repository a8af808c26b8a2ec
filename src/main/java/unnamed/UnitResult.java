package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit under the name the code reads it by. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
