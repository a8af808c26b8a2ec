@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

/**
 * Restart lambdas (merged set). Case 0: ComposeUtils.dialog, composed again with the captured
 * arguments and the caller's changed word (force bit set).
 */
class db(mode: Byte, @JvmField val changed: Int, @JvmField val content: Any?, @JvmField val first: Any?, @JvmField val second: Any?) :
    (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    // jshared: CoroutineFunctions.IconCard's restart (icon, changed, onClick, modifier, label).
    constructor(icon: Int, changed: Int, onClick: mz1, modifier: androidx.compose.ui.Modifier, label: String) :
        this(ICON_CARD, changed, onClick, modifier, kotlin.Pair(icon, label))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            0 -> ComposeUtils.dialog(first as mz1, second as DialogProperties,
                content as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, zl5.a0(changed or 1))
            ICON_CARD.toInt() -> {
                val iconAndLabel = second as kotlin.Pair<*, *>
                CoroutineFunctions.IconCard(iconAndLabel.first as Int, zl5.a0(changed or 1), content as mz1, composer,
                    first as androidx.compose.ui.Modifier, iconAndLabel.second as String)
            }
            else -> throw IllegalStateException("mode $mode")
        }
    }

    private companion object {
        /** jshared: the kind of IconCard's restart. */
        const val ICON_CARD: Byte = 100
    }
}
