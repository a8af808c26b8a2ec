package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/** The details screens' small parts: an episode's download button, the bar insets, the banner callbacks. */
object VodComponents {
    /**
     * An episode's download button: download it; while it loads a progress ring (opens the
     * downloads); once done the play mark (plays it from the device); after a failure retry.
     */
    @JvmStatic fun downloadButton(episodeId: Long, downloads: DownloadActions, composer: Composer, changed: Int) = compose(composer) {
        val download = downloads.downloadOf(episodeId)
        when (download?.status) {
            null -> IconButton(onClick = { downloads.onDownload.invoke(episodeId, MediaType2.SERIES) }) {
                Icon(painterResource(R.drawable.ic_sky_download), stringResource(R.string.vod_downloads))
            }
            DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING -> IconButton(onClick = { downloads.onOpenDownloads.invoke() }) {
                val total = download.totalBytes
                if (total > 0) {
                    CircularProgressIndicator(progress = { download.bytesDownloaded.toFloat() / total }, modifier = Modifier.size(20.dp))
                } else {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                }
            }
            DownloadStatus.FINISHED -> IconButton(onClick = { downloads.onPlay.invoke(download) }) {
                Icon(painterResource(R.drawable.ic_sky_play), stringResource(R.string.vod_downloads))
            }
            DownloadStatus.FAILED -> IconButton(onClick = { downloads.onRetry.invoke(download.id) }) {
                Icon(painterResource(R.drawable.ic_sky_replay), stringResource(R.string.vod_retry))
            }
        }
    }

    @JvmStatic fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** Shows the given text (a message, or a string resource id) on the screen's banner. */
    @JvmStatic fun createDownloadActions(player: PlayerSession, composer: Composer): ValueCallback {
        val context = composeValue(composer) { androidx.compose.ui.platform.LocalContext.current }
        return BannerCallback { value ->
            val text = if (value is Int) context.getString(value) else value?.toString()
            if (text != null) player.show(text, null)
        }
    }

    /** Tells on the banner that the trailer cannot be played (no YouTube app, no key). */
    @JvmStatic fun trailerNoAppAction(player: PlayerSession, composer: Composer): ValueCallback {
        val text = stringOf(R.string.vod_trailer_unavailable, composer)
        return BannerCallback { player.show(text, null) }
    }
}

/** A callback that shows something on a details screen's banner. */
private class BannerCallback(private val block: (Any?) -> Unit) : ValueCallback {
    override fun invoke(value: Any?): Any {
        block(value)
        return Unit
    }
}
