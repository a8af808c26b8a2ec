/*
 * Composes the body of a box-with-constraints scope. e casts its first two arguments to the scope
 * and to the composer, then chooses what to draw by mode. Only mode 2 is handled, and any other
 * mode throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Box contents (merged set). Case 2: SkyUiKt.CenteredContainer's content, centred and at most 720dp wide. */
class gb2(@JvmField val content: ComposableLambdaImpl, mode: Byte) : d02 {
    /**
     * The byte is widened to Int once here, so that the when in e can match it against Int
     * literals.
     */
    @JvmField val mode: Int = mode.toInt()

    override fun e(p0: Any?, p1: Any?, p2: Any?): Any? {
        val scope = p0 as BoxWithConstraintsScope
        val composer = p1 as Composer
        when (mode) {
            2 -> compose(composer) {
                with(scope) {
                    // with(scope) is needed because align is only available inside a Box scope.
                    // The stored content is run with the current composer and a changed value of
                    // 0.
                    Box(Modifier.align(Alignment.Center).widthIn(max = 720.dp)) { content.invoke(currentComposer, 0) }
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
