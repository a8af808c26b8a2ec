@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.Composer

/**
 * Restart lambda of ComposeUtils.asyncImageContent (coil's AsyncImage): composes it again with the
 * captured arguments and the caller's changed words (the first with its force bit set).
 */
class pl(
    @JvmField val state: coil3.compose.internal.AsyncImageState,
    @JvmField val contentDescription: String?,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val transform: oz1,
    @JvmField val onState: oz1?,
    @JvmField val alignment: androidx.compose.ui.Alignment?,
    @JvmField val contentScale: androidx.compose.ui.layout.ContentScale,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    @JvmField val filterQuality: Int,
    @JvmField val clipToBounds: Boolean,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.asyncImageContent(state, contentDescription, modifier, transform, onState, alignment, contentScale,
            alpha, colorFilter, filterQuality, clipToBounds, composer, zl5.a0(changed or 1),
            zl5.a0(changed1))
    }
}
