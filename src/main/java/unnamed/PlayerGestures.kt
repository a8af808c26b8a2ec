package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The touch player's gestures (PlayerScreenKt calls them through PremiumScreens): a vertical drag
 * sets the volume, a swipe to the right opens the channel list (or closes the history panel), a
 * swipe to the left closes a panel or starts seeking, a double tap opens the watch history; the
 * indicator shows the volume while it is dragged.
 */
object PlayerGestures {
    @JvmStatic
    fun rememberGestureController(composer: Composer): GestureController = composeValue(composer) {
        val context = LocalContext.current
        remember(context) { GestureController(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager) }
    }

    @JvmStatic
    fun gestureModifier(onSwipe: ActionCallback, onSwipeBack: ActionCallback, onHistory: ActionCallback, onDragStart: ActionCallback,
        onDragEnd: ActionCallback, onDrag: ProgressListener): Modifier {
        val threshold = 120f
        return Modifier
            .pointerInput(Unit) {
                var total = 0f
                detectHorizontalDragGestures(
                    onDragStart = { total = 0f },
                    onDragEnd = {
                        if (total > threshold) onSwipeBack.invoke() else if (total < -threshold) onSwipe.invoke()
                    },
                    onHorizontalDrag = { _, dx -> total += dx },
                )
            }
            .pointerInput(Unit) {
                detectVerticalDragGestures(
                    onDragStart = { onDragStart.invoke() },
                    onDragEnd = { onDragEnd.invoke() },
                    onDragCancel = { onDragEnd.invoke() },
                    onVerticalDrag = { _, dy -> onDrag.invoke(-dy / size.height.coerceAtLeast(1)) },
                )
            }
            .pointerInput(Unit) { detectTapGestures(onDoubleTap = { onHistory.invoke() }) }
    }

    /** A hint of the gestures on touch devices (none is shown; the gestures work without it). */
    @JvmStatic
    fun gestureHint(changed: Int, composer: Composer) {
    }

    /** The volume while it is dragged. */
    @JvmStatic
    fun gestureIndicator(gestures: VolumeController, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        if (gestures.adjusting.value) {
            Text(
                gestures.volumePercent.value.toString() + "%",
                modifier.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp)).padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
            )
        }
    }
}
