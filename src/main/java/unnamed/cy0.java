package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values under their shortened names, in the order Alignment.Companion declares them. */
public final class cy0 {
    public static final Alignment w = Alignment.Companion.getTopStart();
    public static final Alignment x = Alignment.Companion.getTopCenter();
    public static final Alignment y = Alignment.Companion.getTopEnd();
    public static final Alignment z = Alignment.Companion.getCenterStart();
    public static final Alignment A = Alignment.Companion.getCenter();
    public static final Alignment B = Alignment.Companion.getCenterEnd();
    public static final Alignment C = Alignment.Companion.getBottomStart();
    public static final Alignment D = Alignment.Companion.getBottomCenter();
    public static final Alignment E = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical F = Alignment.Companion.getTop();
    public static final Alignment.Vertical G = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical H = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal I = Alignment.Companion.getStart();
    public static final Alignment.Horizontal J = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal K = Alignment.Companion.getEnd();

    /**
     * The private constructor leaves the class as a holder of constants; nothing creates an
     * instance of it.
     */
    private cy0() {
    }
}
