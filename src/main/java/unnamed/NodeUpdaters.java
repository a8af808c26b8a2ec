/*
 * Holds static aliases of four ComposeNodeSetter constants and three forwarding methods. set and
 * applyKeyHash pass straight to ComposeUpdates, and shadow passes to VodScreenCalls. No method
 * keeps any state of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    /**
     * Each setter has two or three spellings, and all of them are the same reference as the
     * ComposeNodeSetter constant.
     */
    public static final ComposeNodeSetter SET_MODIFIER = ComposeNodeSetter.MODIFIER;
    public static final ComposeNodeSetter setModifier = ComposeNodeSetter.MODIFIER;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter setMeasurePolicy = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter SET_POLICY = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCALS = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter SET_LOCAL_MAP = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter setLocals = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter SET_KEY = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter setKeyHash = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = ComposeNodeSetter.KEY_HASH;


    /**
     * The arguments reach ComposeUpdates.set unchanged and in the same order.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUpdates.set(setter, composer, value);
    }

    /**
     * Calls the same ComposeUpdates.afterKeyHash as NodeUpdater's applyPending, finishKeyHash and
     * commitKeyHash, so any of these names does the same thing.
     */
    public static void applyKeyHash(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }

    // vod: VodScreens' poster card shadow: shadow(elevation, shape, clip, ambient, spot) with the mask's defaults (bit 2 clip).
    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            long ambientColor, long spotColor, int mask) {
        // All six arguments, the defaults mask included, pass through untouched; this method never
        // reads the mask.
        return VodScreenCalls.shadow(modifier, elevation, shape, ambientColor, spotColor, mask);
    }
}
