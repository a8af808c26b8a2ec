/*
 * Fills its box with the episode's still, cropped to fit, or, when there is none, with a vertical
 * gradient whose two colours come from the accent seed. A bar along the bottom shows the resume
 * progress only when that progress is above zero.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * An episode card's artwork (VodScreens.EpisodeCard): its still, or a gradient seeded by the
 * series' name; the watched part as a bar along the bottom.
 */
class EpisodeArtContent(private val episode: Episode, private val accentSeed: String, private val isSelected: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Box(Modifier.fillMaxSize()) {
            val image = episode.imageUrl
            if (image != null) {
                AsyncImage(image, episode.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                // The third argument steps by 20 per season and wraps at 360, so season 3 gives 60
                // and season 19 gives 20. A selected card raises the second argument from 0.3 to
                // 0.36.
                val top = color(VodScreens.seededColor(accentSeed, if (isSelected) 0.36f else 0.3f, episode.season * 20f % 360f))
                val bottom = color(VodScreens.seededColor(accentSeed, 0.12f, 40f))
                Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(top, bottom))))
            }
            val progress = episode.resume?.progress
            if (progress != null && progress > 0f) {
                LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter))
            }
        }
    }
}
