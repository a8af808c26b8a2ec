/*
 * Wraps material3's linear and circular progress indicators for callers that pass colours as
 * packed longs, the stroke cap as an int code and gap sizes as plain floats. Each wrapper converts
 * these into Compose types and calls the indicator inside compose(composer).
 */
package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** material3's linear progress indicators in the call form EpgUiUtils uses (colours packed). */
object ProgressIndicators {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun determinate(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        // The stop-indicator drawer arrives untyped; it is cast once here so the lambda below can
        // call it with the indicator's DrawScope as the argument.
        val stop = drawStopIndicator as Function1<DrawScope, Any?>
        compose(composer) {
            // The progress function is read on each call of the lambda and cast to Float, so it
            // must return a Float. A null modifier becomes the empty Modifier.
            LinearProgressIndicator(
                progress = { progress.invoke() as Float }, modifier = modifier ?: Modifier, color = color(color),
                trackColor = color(trackColor), strokeCap = capOf(strokeCap), gapSize = gapSize.dp, drawStopIndicator = { stop(this) },
            )
        }
    }

    @JvmStatic fun indeterminate(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        compose(composer) {
            // Arguments go by position in material3's indeterminate overload: modifier, colour,
            // track colour, cap, then the gap in dp.
            LinearProgressIndicator(modifier ?: Modifier, color(color), color(trackColor), capOf(strokeCap), gapSize.dp)
        }
    }

    /**
     * Cap codes: 1 gives Round and 2 gives Square. Any other value, for example 0 or 3, falls back
     * to Butt.
     */
    private fun capOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    // ---- The movie and series screens (VodScreens) ----

    /** An indeterminate ring: modifier, color, stroke width (the other arguments at their defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, track: Long, cap: Int, gap: Float, composer: Composer, changed: Int, mask: Int) =
        compose(composer) { androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier, color(color), strokeWidth.dp) }
}
