@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

/** Layouts under the names PlayerUtils2 calls. */
object Layouts {
    /** An empty box with the modifier. */
    @JvmStatic fun renderBox(composer: Composer, modifier: Modifier) {
        compose(composer) { Box(modifier) }
    }
}
