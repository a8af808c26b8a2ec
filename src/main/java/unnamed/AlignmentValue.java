package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

/** RectangleShape under the name EpgUiUtils reads. */
public final class AlignmentValue {
    private AlignmentValue() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    /** root: the rectangle under the name and type ColorPaletteKt's backgrounds take it by. */
    public static final BasicShape circle = new BasicShape(RectangleShapeKt.getRectangleShape());

    /** RectangleShape as SubtitleTimingPanel reads it. */
    public static final OutlineShape rectangleShape = RectangleOutline.INSTANCE;

    /** The classic home's root background: the modifier over the theme's background colour. */
    public static Modifier of(androidx.compose.runtime.Composer composer, Modifier modifier) {
        SkyColors colors = (SkyColors) composer.consume(ThemeLocals.colors);
        return BrushModifiers.background(modifier, colors.background, RECTANGLE);
    }

    /** The classic home's expired prompt, as its restart block (HomeScreenLambda kind 7) runs it again. */
    public static void renderBlock(ItemBlock profile, boolean syncing, ActionCallback onRefresh, ActionCallback onDownloads, ActionCallback onRecordings,
            androidx.compose.runtime.Composer composer, int changed) {
        HomeScreenKt2.CloudSyncInfo((Profile) profile, syncing, onRefresh, onDownloads, onRecordings, composer, changed);
    }

    /**
     * DisposableEffect keyed on two values (the phone setup screen's language effect, keyed on the
     * view model and the language); the third key is left null.
     */
    public static void disposableEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function1 effect,
            androidx.compose.runtime.Composer composer, int changed) {
        Coroutines2.disposableEffect(new java.util.ArrayList<>(java.util.Arrays.asList(key1, key2, key3)), effect, composer);
    }

    /** The live player screen's lifecycle follower (PlayerScreenKt): onEvent takes each Lifecycle.Event while composed. */
    public static void keyHandler(androidx.lifecycle.LifecycleOwner owner, ProgressListener onEvent, androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.lifecycleEvents(owner, onEvent, composer);
    }

    // vod: the VOD player's title scrim shape (a rectangle) and its lifecycle listener (VodPlayerKt).
    public static final Shape DEFAULT_SHAPE = RectangleShapeKt.getRectangleShape();

    public static void observeLifecycle(androidx.lifecycle.LifecycleOwner owner, ProgressListener onEvent, androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.lifecycleEvents(owner, onEvent, composer);
    }

    /** ui: awaitEachGesture(block) under the name ScaledDragHandler calls, suspending on the continuation. */
    public static Object awaitGesture(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
