@file:OptIn(InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** The indeterminate circular progress indicator (Material 3) under the name PlayerUtils2 calls. */
object Spinners {
    /** Arguments: modifier, colour, stroke width, track colour, stroke cap, gap, composer, changed flags, default mask (bit 3 track colour, 4 cap, 5 gap). */
    @JvmStatic fun spinner(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) {
        compose(composer) {
            CircularProgressIndicator(
                modifier = modifier,
                color = color(color),
                strokeWidth = strokeWidth.dp,
                trackColor = if (mask and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
                strokeCap = if (mask and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else if (strokeCap == 1) StrokeCap.Round else StrokeCap.Butt,
                gapSize = if (mask and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        }
    }
}
