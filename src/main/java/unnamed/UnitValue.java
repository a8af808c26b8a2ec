package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit under the name the code reads it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
