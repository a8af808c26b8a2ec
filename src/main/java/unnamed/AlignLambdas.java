package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas selected by kind, the alignment functions of spaced arrangements:
 * (size, layoutDirection) to the offset of the spaced block in the room left over. Kind 24 is
 * Arrangement.spacedBy(space)'s (Alignment.Start); kind 23 that of a column spaced and centred
 * vertically (Alignment.CenterVertically).
 */
public final class AlignLambdas implements Function2 {
    public final byte kind;

    public AlignLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        switch (kind) {
            case 23:
                return Alignment.Companion.getCenterVertically().align(0, (Integer) size);
            case 24:
                return Alignment.Companion.getStart().align(0, (Integer) size, (LayoutDirection) layoutDirection);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
