package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Constraints(minWidth, maxWidth, minHeight, maxHeight) as its packed value; bits 1, 2, 4 and 8 of mask take each default (0, Infinity, 0, Infinity). */
public final class cq0 {
    private cq0() {
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
