@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.combineAsVirtualLayouts

/** Layout contents (merged set). Case 0: each content of the list as a virtual layout node, for a multi-content measure policy. */
class es2(@JvmField val contents: List<*>, mode: Byte) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        when (mode) {
            @Suppress("UNCHECKED_CAST")
            0 -> (combineAsVirtualLayouts(contents as List<Function2<Composer, Int, kotlin.Unit>>) as Function2<Composer, Int, kotlin.Unit>).invoke(composer, 0)
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
