package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Box(modifier, contentAlignment) { content } in the call form the UI files use. */
object BoxContainer {
    /** A null alignment is the top start. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun container(modifier: Modifier?, alignment: Alignment?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) {
        val body = composableAs<@Composable BoxScope.() -> Unit>(content)
        compose(composer) { Box(modifier ?: Modifier, alignment ?: Alignment.TopStart) { body() } }
    }
}
