/*
 * Holds a download card's three arguments untyped and composes the card's content from them,
 * casting each back to its type.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Composable contents (merged set). Case 0: a download card's body (DownloadCardContent). */
class ma1(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, mode: Byte) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // When the low bits of changed equal 2 and the composer is skipping, the inputs are
            // unchanged, so the group is skipped instead of recomposed.
            0 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                compose(composer) { DownloadCardContent(first as Download, second as SkyColors, third as String) }
            }
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
