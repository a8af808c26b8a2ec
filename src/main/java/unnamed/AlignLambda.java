package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas selected by kind. Kind 24 places a spaced row or column at the start of the room
 * left over (the alignment function of Arrangement.spacedBy(space)): (size, layoutDirection) to
 * Alignment.Start's offset.
 */
public class AlignLambda implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public AlignLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        switch (kind) {
            case 24:
                return Alignment.Companion.getStart().align(0, size, layoutDirection);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
