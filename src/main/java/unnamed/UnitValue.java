package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit under the name the code reads it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }

    // A text range (androidx.compose.ui.text.TextRange) packed in a long: start in the high 32
    // bits, end in the low 32.
    public static int min(long packedRange) {
        return Math.min((int) (packedRange >> 32), (int) packedRange);
    }

    public static int max(long packedRange) {
        return Math.max((int) (packedRange >> 32), (int) packedRange);
    }

    public static boolean isCollapsed(long packedRange) {
        return (int) (packedRange >> 32) == (int) packedRange;
    }
}
