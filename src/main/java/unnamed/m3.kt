package unnamed

import androidx.compose.runtime.Composer

/**
 * Composable lambda bodies (merged set). Case 4: the content of ComposeUtils.CONTENT_LAMBDA, which
 * nothing in the tree composes; the first commit keeps no body for it, so it composes nothing.
 */
class m3(mode: Byte) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            4 -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
