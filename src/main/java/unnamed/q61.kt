/*
 * Composes a dialog body picked by the mode byte: o reads the Composer from its first argument,
 * ignores the second and returns Unit. Mode 0 reads the theme colors, then lays out a column with
 * one row per Pair in rows, the label left and the value right. Any other mode throws
 * IllegalStateException.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Dialog bodies (merged set). Case 0: the diagnostics rows, the label on the left and the value beside it. */
class q61(@JvmField val rows: List<*>, mode: Byte) : c02 {
    /**
     * Widened once so the when compares ints; any value but 0 fails only when o runs.
     */
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        when (mode) {
            0 -> {
                val colors = composer.consume(ThemeLocals.colors)
                compose(composer) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (row in rows) {
                            // Each element must be a Pair, or the cast throws ClassCastException;
                            // an empty list gives an empty column, and a null half shows as
                            // "null".
                            val pair = row as kotlin.Pair<*, *>
                            Row(Modifier.fillMaxWidth()) {
                                // The fixed 160 dp label width puts every value at the same x
                                // position.
                                Text(pair.first.toString(), Modifier.width(160.dp), color = color(colors.textSecondary))
                                Text(pair.second.toString(), color = color(colors.textPrimary))
                            }
                        }
                    }
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
