package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Composable contents of ComposeUtils.dialog (ComposeUtils imports it under the name ab). Case 0:
 * the dialog's window content, the latest content the caller passed (currentContent).
 */
class DialogContent(@JvmField val currentContent: State<*>, mode: Byte) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (currentContent.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
