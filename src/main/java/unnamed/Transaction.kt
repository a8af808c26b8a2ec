/*
 * Turns an untyped three-argument content lambda into AnimatedVisibility's scoped content and
 * composes it. A missing enter fades and expands in, a missing exit shrinks and fades out, and the
 * label falls back to "AnimatedVisibility".
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * AnimatedVisibility(visible, modifier, enter, exit, label) { content } in the call form EpgUiUtils
 * uses; a null enter, exit or label takes AnimatedVisibility's default.
 */
object Transaction {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun convert(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        // The content is treated as a composable whose receiver is AnimatedVisibilityScope, the
        // shape AnimatedVisibility's content takes.
        val body = composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(content)
        compose(composer) {
            // changed and mask are not passed on; the defaults for null arguments are filled in
            // here instead.
            AnimatedVisibility(
                visible, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()),
                label ?: "AnimatedVisibility", body,
            )
        }
    }
}
