package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Layout calls under the names EpgUiUtils uses (see ComposeCalls.kt). */
object BoxLayout {
    /** The measure policy of a column inside the sync card's row. */
    @JvmStatic fun rememberBox(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)

    /** Box(modifier, contentAlignment) { content }; a null alignment is the top start. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun container(modifier: Modifier?, alignment: Alignment?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) {
        val body = content as @Composable BoxScope.() -> Unit
        compose(composer) { Box(modifier ?: Modifier, alignment ?: Alignment.TopStart) { body() } }
    }
}
