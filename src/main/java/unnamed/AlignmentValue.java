package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

/** RectangleShape under the name EpgUiUtils reads. */
public final class AlignmentValue {
    private AlignmentValue() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    /** RectangleShape as SubtitleTimingPanel reads it. */
    public static final OutlineShape rectangleShape = RectangleOutline.INSTANCE;

    /** The classic home's root background: the modifier over the theme's background colour. */
    public static Modifier of(androidx.compose.runtime.Composer composer, Modifier modifier) {
        SkyColors colors = (SkyColors) composer.consume(ThemeLocals.colors);
        return BrushModifiers.background(modifier, colors.background, RECTANGLE);
    }
    /** The live player screen's lifecycle follower (PlayerScreenKt): onEvent takes each Lifecycle.Event while composed. */
    public static void keyHandler(androidx.lifecycle.LifecycleOwner owner, ProgressListener onEvent, androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.lifecycleEvents(owner, onEvent, composer);
    }
}
