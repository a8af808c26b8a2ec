package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A vertical arrangement under the name SkyUiKt's flow row takes; b() its spacing in dp. */
interface ok : Arrangement.Vertical {
    fun b(): Float = spacing.value
}
