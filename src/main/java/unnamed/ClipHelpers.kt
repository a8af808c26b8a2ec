@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.AnnotatedString

/** Clipboard helpers under the name the code calls them by. */
object ClipHelpers {
    /** The clip entry Compose foundation puts on the clipboard for a text. */
    fun toEntry(text: AnnotatedString): ClipEntry? = text.toClipEntry()
}
