package unnamed;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** The view tree's saved-state registry owner (savedstate library). */
public final class Dispatch {
    private Dispatch() {
    }

    /** settings part: the rectangle between two packed positions (ValueSetter's uncalled kind 24). */
    public static androidx.compose.ui.geometry.Rect of(long topLeft, long bottomRight) {
        return new androidx.compose.ui.geometry.Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) bottomRight));
    }

    /** settings part: compose-ui's traverseDescendants(node, key, block) as SettingsScreenKt calls it. */
    public static void traverse(Object node, Object key, kotlin.jvm.functions.Function1 block) {
        androidx.compose.ui.node.TraversableNodeKt.traverseDescendants((androidx.compose.ui.node.DelegatableNode) node, key, block);
    }

    /** player part: PlayerOverlayContent's composable (PlayerVideoSurface.render). */
    public static void render(androidx.media3.exoplayer.ExoPlayer player, androidx.compose.ui.Modifier modifier, oz1 onAttach, c02 overlay,
            c02 controls, oz1 onDetach, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlayerVideoSurface.render(player, modifier, onAttach, overlay, controls, onDetach, composer, changed, defaults);
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
