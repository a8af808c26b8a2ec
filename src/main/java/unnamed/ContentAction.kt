@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Kinds 3-5: DetailsScreen's content column, run inside the insets it provides (the screen's content lambda in a column's scope). */

class ContentAction(private val content: ComposableLambda, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(ColumnScopeInstance, composer, changed and 0xe)
    }
}
