/*
 * Follows picture-in-picture mode for Compose. It finds the Activity behind the composition's
 * context, seeds a state from that activity's current mode, and keeps the state current through a
 * listener that is added and removed along with the composition.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.activity.ComponentActivity

/** Whether the activity shows in picture-in-picture, followed while the player screen is composed. */
object ConnectivityUtil {
    @JvmStatic
    fun isInPictureInPicture(composer: Composer): Boolean = composeValue(composer) {
        val activity = activityOf(LocalContext.current)
        // Keyed on the activity, so a different activity re-seeds the state from its own mode. A
        // null activity gives false.
        var inPip by remember(activity) { mutableStateOf(activity?.isInPictureInPictureMode == true) }
        DisposableEffect(activity) {
            // Only a ComponentActivity offers the listener. A plain Activity keeps its seeded
            // value and nothing is registered.
            val componentActivity = activity as? ComponentActivity
            val listener = Consumer<PictureInPictureModeChangedInfo> { inPip = it.isInPictureInPictureMode }
            componentActivity?.addOnPictureInPictureModeChangedListener(listener)
            // Removing the same listener instance when the effect leaves, or when the activity key
            // changes, stops writes into a state that is no longer used.
            onDispose { componentActivity?.removeOnPictureInPictureModeChangedListener(listener) }
        }
        inPip
    }

    @JvmStatic
    fun activityOf(context: Context): Activity? {
        var current: Context? = context
        // Unwraps ContextWrapper layers until an Activity is found. A base that is not a wrapper
        // ends the loop with null. For example, a theme wrapper around an activity returns that
        // activity after one step.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
