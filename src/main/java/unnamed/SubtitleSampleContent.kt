/*
 * Draws a subtitle position marker over the full area as a composable lambda. The marker shows the
 * value of state.position.current() and sits higher as that value grows. The kind byte is stored
 * but never read.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The subtitle position adjuster's preview over the picture (PlayerScreenKt, kind 0): a marker at the
 * height being tried, as a composable lambda (composer, changed).
 */
class SubtitleSampleContent(private val state: SubtitlePositionState, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * changed is not used. The sample is drawn with the given composer through compose.
     */
    override fun invoke(composer: Composer, changed: Int) = compose(composer) { Sample() }

    @Composable
    private fun Sample() {
        // Filling the whole area lets the marker align to its bottom edge.
        Box(Modifier.fillMaxSize()) {
            // The text shows the position between dashes and is raised by 4 dp per position unit,
            // so position 10 sits 40 dp above the bottom. The band under the text is black at 40%
            // alpha, and the text is white at 70% alpha.
            Text(
                "\u2014 " + state.position.current() + " \u2014",
                Modifier.align(Alignment.BottomCenter).padding(bottom = (state.position.current() * 4).dp)
                    .background(Color.Black.copy(alpha = 0.4f)).padding(horizontal = 6.dp),
                color = Color.White.copy(alpha = 0.7f),
            )
        }
    }
}
