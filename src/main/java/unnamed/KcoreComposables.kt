package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.lorreza.zapo.R

// The small composables of kcore's screens (ComposeUtils' downloads, hidden-channels, discover and
// VOD screens): a title tile of the grids, an entry of the VOD filter list, a download card's body
// and a hidden channel's row. Each reads the app's theme (ThemeLocals).

/** A poster tile of a title: the poster (2:3), a lock over locked titles, the progress, the title and its year. */
@Composable
fun VodTile(item: VodItem, styles: vr4, locked: Boolean, modifier: Modifier = Modifier) {
    val colors = ThemeLocals.colors.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)).background(color(colors.surfaceRaised))) {
            AsyncImage(model = item.posterUrl, contentDescription = item.name, contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().fillMaxHeight())
            if (item.isLocked && locked) {
                Box(Modifier.fillMaxWidth().fillMaxHeight().background(color(colors.scrim)), contentAlignment = Alignment.Center) {
                    Image(painterResource(R.drawable.ic_sky_lock), null, Modifier.size(28.dp))
                }
            }
            val progress = item.progress
            if (progress != null && progress > 0f) {
                Box(Modifier.align(Alignment.BottomStart).fillMaxWidth(progress).height(3.dp).background(color(colors.accent)))
            }
        }
        Text(item.name, style = styles.a, color = color(colors.textPrimary), maxLines = styles.c, overflow = TextOverflow.Ellipsis)
        val year = item.year
        if (year != null) Text(year.toString(), style = styles.b, color = color(colors.textSecondary), maxLines = 1)
    }
}

/** An entry of the VOD filter list: its label, its count and a lock for a locked category. */
@Composable
fun FilterEntryRow(entry: jr1, selected: Boolean, locked: Boolean) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(entry.b, Modifier.weight(1f), style = typography.body,
            color = color(if (selected) colors.accent else colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (entry.d && locked) Image(painterResource(R.drawable.ic_sky_lock), null, Modifier.size(16.dp))
        val count = entry.c
        if (count != null) Text(count.toString(), style = typography.label, color = color(colors.textTertiary))
    }
}

/** The body of a download card: the poster, the title line and the status, with the progress of a running download. */
@Composable
fun DownloadCardContent(item: Download, colors: SkyColors, status: String) {
    val typography = ThemeLocals.typography.current
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        AsyncImage(model = item.posterUrl, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.size(width = 48.dp, height = 72.dp).clip(RoundedCornerShape(6.dp)).background(color(colors.surfaceRaised)))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title, style = typography.title, color = color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(status, style = typography.label, color = color(if (item.status == DownloadStatus.FAILED) colors.danger else colors.textSecondary), maxLines = 1)
            val progress = item.progress()
            if (item.status == DownloadStatus.DOWNLOADING && progress != null) {
                Box(Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp)).background(color(colors.outline))) {
                    Box(Modifier.fillMaxWidth(progress).fillMaxHeight().background(color(colors.accent)))
                }
            }
        }
    }
}

/** A hidden channel's row: its logo, its name and the show action's label. */
@Composable
fun HiddenChannelRow(channel: HiddenChannel, showLabel: String) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        AsyncImage(model = channel.d, contentDescription = null, contentScale = ContentScale.Fit,
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)).background(Color.White.copy(alpha = 0.06f)))
        Text(channel.c, Modifier.weight(1f), style = typography.body, color = color(colors.textPrimary), maxLines = 1,
            overflow = TextOverflow.Ellipsis)
        Text(showLabel, style = typography.label, color = color(colors.accent))
    }
}
