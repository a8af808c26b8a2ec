package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A horizontal arrangement under the name SkyUiKt's flow row takes; b() its spacing in dp. */
interface lk : Arrangement.Horizontal {
    fun b(): Float = spacing.value
}
