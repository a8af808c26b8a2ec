package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R
import java.util.Locale

/**
 * The body of ComposeUiKt.LockedLabel's card: the label (the locked text for a locked item, with a
 * lock), the quality badge, the rating (f1), the subtitle and caption, and the progress bar (animated
 * when animateChanges). Colours follow the theme; a highlighted card uses the accent for its label.
 */
class LockedLabelContent(
    @JvmField val badgeShape: Shape,
    @JvmField val colors: SkyColors,
    @JvmField val label: String,
    @JvmField val maxLines: Int,
    @JvmField val textStyle: TextStyle?,
    @JvmField val locked: Boolean,
    @JvmField val caption: String?,
    @JvmField val captionStyle: TextStyle?,
    @JvmField val subtitle: String?,
    @JvmField val text: String,
    @JvmField val highlighted: Boolean,
    @JvmField val rating: Float?,
    @JvmField val quality: ControlSize?,
    @JvmField val animateChanges: Boolean,
    @JvmField val progress: Float?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        compose(composer) {
            val typography = ThemeLocals.typography.current
            Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    if (locked) Image(painterResource(R.drawable.ic_sky_lock), null, Modifier.size(16.dp))
                    Text(label, Modifier.weight(1f, fill = false), style = textStyle ?: typography.title,
                        color = color(if (highlighted) colors.accent else colors.textPrimary), maxLines = maxLines,
                        overflow = TextOverflow.Ellipsis)
                    if (quality != null) {
                        Text(quality.name, Modifier.clip(badgeShape).background(color(colors.surfaceRaised)).padding(horizontal = 6.dp),
                            style = typography.label, color = color(colors.textSecondary))
                    }
                    if (rating != null) {
                        Text(String.format(Locale.ROOT, "%.1f", rating), style = typography.label, color = color(colors.warning))
                    }
                }
                if (!subtitle.isNullOrBlank()) {
                    Text(subtitle, style = typography.body, color = color(colors.textSecondary), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                if (!caption.isNullOrBlank()) {
                    Text(caption, style = captionStyle ?: typography.label, color = color(colors.textTertiary), maxLines = 1,
                        overflow = TextOverflow.Ellipsis)
                }
                if (progress != null) {
                    val shown by animateFloatAsState(progress.coerceIn(0f, 1f), label = "progress")
                    Box(Modifier.fillMaxWidth().height(3.dp).clip(badgeShape).background(color(colors.outline))) {
                        Box(Modifier.fillMaxWidth(if (animateChanges) shown else progress.coerceIn(0f, 1f)).fillMaxHeight()
                            .background(color(colors.accent)))
                    }
                }
            }
        }
    }
}
