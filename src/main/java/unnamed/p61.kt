/*
 * Composes the diagnostics dialog's row of two buttons, 8 dp apart. Copy sends the rows to the
 * clipboard and confirms with a toast. Close calls onClose, and its button is tied to
 * focusRequester so a caller can move focus onto it.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The diagnostics dialog's actions: copy puts the rows ("label: value" per line, passed through
 * format) on the clipboard; close (focused first) closes the dialog.
 */
class p61(
    @JvmField val context: Context, @JvmField val format: oz1, @JvmField val rows: List<*>, @JvmField val onClose: mz1,
    @JvmField val focusRequester: FocusRequester,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val copyLabel = stringOf(android.R.string.copy, composer)
        val closeLabel = stringOf(R.string.designsystem_close, composer)
        compose(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val c = currentComposer
                skyButtonOf(copyLabel, { copy() }, Modifier, ButtonStyle.SECONDARY, null, true, false, c, 16)
                skyButtonOf(closeLabel, { onClose.a() }, focusRequesterOf(Modifier, focusRequester), ButtonStyle.PRIMARY, null, true, false, c, 16)
            }
        }
        return kotlin.Unit
    }

    private fun copy() {
        // Each row must be a kotlin.Pair, or the cast throws. For example, ("Codec", "h264") and
        // ("Bitrate", 8000) give "Codec: h264\nBitrate: 8000", and an empty list gives an empty
        // string.
        val joined = rows.joinToString("\n") { row -> (row as kotlin.Pair<*, *>).let { "${it.first}: ${it.second}" } }
        // The cast fails unless format returns a String.
        val text = format.b(joined) as String
        // With no clipboard service, the copy ends here silently and no toast is shown.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("Playback diagnostics", text))
        Toast.makeText(context, context.getString(R.string.player_diagnostics_copied), Toast.LENGTH_SHORT).show()
    }
}
