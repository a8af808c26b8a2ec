/*
 * Composes a stored lambda as a flow row's items, with FlowRowScopeInstance as its scope; any mode
 * but 1 throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Flow contents (merged set). Case 1: a flow row's items, composed in the flow row scope. */
class i8(@JvmField val content: ComposableLambdaImpl, mode: Byte) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        when (mode) {
            // Skips only when the low two bits of changed are 2 and the composer is skipping;
            // changed 6 gives 6 and 3 = 2, so it may skip, while 5 gives 1 and composes.
            1 -> if (changed and 3 != 2 || !composer.skipping) content.invoke(FlowRowScopeInstance, composer, 6) else composer.skipToGroupEnd()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
