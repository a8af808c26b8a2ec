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
class p61 private constructor(@JvmField val mode: Int, private val args: Array<Any?>, @JvmField val changed: Int) : c02 {
    constructor(context: Context, format: oz1, rows: List<*>, onClose: mz1, focusRequester: FocusRequester) :
        this(-1, arrayOf(context, format, rows, onClose, focusRequester), 0)

    // kcore: the restarts of ComposeUtils' composables (case 2 downloadRow(item, status, onClick,
    // onLongClick, modifier), case 12 vodScreen(contentType, onItemClick, onSearch, onBack,
    // viewModel)), with the caller's changed word.
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, changed: Int, mode: Byte) :
        this(mode.toInt(), arrayOf(a, b, c, d, e), changed)

    val context: Context get() = args[0] as Context
    val format: oz1 get() = args[1] as oz1
    val rows: List<*> get() = args[2] as List<*>
    val onClose: mz1 get() = args[3] as mz1
    val focusRequester: FocusRequester get() = args[4] as FocusRequester

    override fun o(p0: Any?, p1: Any?): Any? {
        when (mode) {
            2 -> {
                ComposeUtils.downloadRow(args[0] as Download, args[1] as String, args[2] as mz1, args[3] as mz1,
                    args[4] as Modifier, p0 as Composer, zl5.a0(changed or 1))
                return kotlin.Unit
            }
            12 -> {
                ComposeUtils.vodScreen(args[0] as ContentType, args[1] as oz1, args[2] as mz1, args[3] as mz1,
                    args[4] as os6?, p0 as Composer, zl5.a0(changed or 1))
                return kotlin.Unit
            }
        }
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
        val joined = rows.joinToString("\n") { row -> (row as kotlin.Pair<*, *>).let { "${it.first}: ${it.second}" } }
        val text = format.b(joined) as String
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("Playback diagnostics", text))
        Toast.makeText(context, context.getString(R.string.player_diagnostics_copied), Toast.LENGTH_SHORT).show()
    }
}
