@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

/** The determinate linear progress bar (Material 3) under the name PlayerUtils2 calls. */
object ProgressBars {
    // vod: the VOD progress bar's box (content alignment, the bar's content in the box's scope).
    @JvmStatic fun progressBox(modifier: Modifier, alignment: androidx.compose.ui.Alignment, content: Function3<*, *, *, *>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
        compose(composer) {
            androidx.compose.foundation.layout.Box(modifier, contentAlignment = alignment) {
                @Suppress("UNCHECKED_CAST")
                (composableAs<Function3<Any?, Composer, Int, Unit>>(content)).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    @JvmStatic fun bar(progress: Float, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
        compose(composer) { LinearProgressIndicator(progress = { progress }, modifier = modifier) }
    }
}
