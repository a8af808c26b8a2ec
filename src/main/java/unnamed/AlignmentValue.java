package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the name EpgUiUtils reads. */
public final class AlignmentValue {
    private AlignmentValue() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    /** RectangleShape as SubtitleTimingPanel reads it. */
    public static final OutlineShape rectangleShape = RectangleOutline.INSTANCE;
}
