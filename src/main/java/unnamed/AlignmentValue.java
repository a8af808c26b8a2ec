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

    /** The live player screen's lifecycle follower (PlayerScreenKt): onEvent takes each Lifecycle.Event while composed. */
    public static void keyHandler(androidx.lifecycle.LifecycleOwner owner, ProgressListener onEvent, androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.lifecycleEvents(owner, onEvent, composer);
    }
}
