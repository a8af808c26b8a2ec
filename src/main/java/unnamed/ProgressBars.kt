@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

/** The determinate linear progress bar (Material 3) under the name PlayerUtils2 calls. */
object ProgressBars {
    @JvmStatic fun bar(progress: Float, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
        compose(composer) { LinearProgressIndicator(progress = { progress }, modifier = modifier) }
    }
}
