@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent as AndroidKeyEvent
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R
import kotlinx.coroutines.CoroutineScope
import unnamed.channels.ea4

// The YouTube player's (CoroutineFunctions.YoutubePlayer: trailers, and movies that are YouTube
// videos) page setup, effects, key and click handling and overlay. The page is the iframe player in
// a WebView (TrailerWebViewLoader); its state follows the player's: -2 before it loads, -1 not
// started, 0 ended, 1 playing, 2 paused, 3 buffering, 5 cued.

/** The page's player controls. */
object TrailerUi {
    /** Plays a paused (or not started) video, pauses a playing one. */
    @JvmStatic fun togglePlayback(webView: WebView, state: Int) {
        val call = if (state == 1 || state == 3) "pauseVideo()" else "playVideo()"
        webView.evaluateJavascript("player && player.$call", null)
    }

    /** The video's page on YouTube (the app or the browser opens it). */
    @JvmStatic fun watchIntent(videoId: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + Uri.encode(videoId)))
}

/**
 * The WebView's setup (a DisposableEffect keyed on the WebView, the video and its start): the
 * player page for the video (TrailerWebViewLoader), whose callbacks set the player's state, its
 * readiness, time, duration and error; the page is torn down when the effect leaves.
 */
class gf6(
    webView: WebView,
    videoId: String,
    startPosition: Long,
    context: Context,
    playerState: MutableIntState,
    playerReady: MutableState<Any?>,
    currentTime: da4,
    duration: da4,
    errorCode: MutableState<Any?>,
    saveCallback: MutableState<*>,
) : oz1 {
    private val loader = TrailerWebViewLoader(webView, videoId, startPosition, context, playerState, playerReady, currentTime, duration,
        errorCode, saveCallback)

    override fun b(p0: Any?): Any? = loader.invoke(p0)
}

/** When the video ended (state 0): its position is saved as watched to the end, and the player closes. */
class vi1(
    private val onBack: mz1,
    private val playerState: MutableIntState,
    private val progressId: Long?,
    private val progressModel: p37?,
    private val duration: da4,
    private val currentTime: da4,
    private val watchedMarked: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        if (playerState.intValue == 0) {
            CoroutineFunctions.saveProgress(progressId, progressModel, duration, currentTime, watchedMarked, true)
            onBack.a()
        }
        return Unit
    }
}

/** Kind 17: the controls hide after a few seconds without a key or click while the video plays. */
class ge4(kind: Byte, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val playerState: MutableIntState, private val controlsVisible: MutableState<Any?>) : SuspendEffect() {
    @Suppress("unused") private val kind = kind.toInt()

    override suspend fun run(scope: CoroutineScope) {
        kotlinx.coroutines.delay(HIDE_AFTER_MS)
        if (playerState.intValue == 1) controlsVisible.value = false
    }

    private companion object {
        const val HIDE_AFTER_MS = 4_000L
    }
}

/**
 * The player's keys (a remote's or a keyboard's): select and play/pause toggle playback, left and
 * right seek ten seconds, up and down show the controls. With an error shown the keys go on to
 * the error's buttons.
 */
class hf6(
    private val hasError: Boolean,
    private val playerState: MutableIntState,
    private val webView: WebView,
    private val controlsVisible: MutableState<Any?>,
    private val interactionCount: ea4,
    private val currentTime: da4,
    private val duration: da4,
) : oz1 {
    override fun b(p0: Any?): Any? {
        if (hasError) return false
        val event = (p0 as KeyEvent).nativeKeyEvent
        if (event.action != AndroidKeyEvent.ACTION_DOWN) return false
        return when (event.keyCode) {
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER, AndroidKeyEvent.KEYCODE_NUMPAD_ENTER,
            AndroidKeyEvent.KEYCODE_SPACE, AndroidKeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, AndroidKeyEvent.KEYCODE_MEDIA_PLAY,
            AndroidKeyEvent.KEYCODE_MEDIA_PAUSE -> {
                val playing = playerState.intValue == 1 || playerState.intValue == 3
                val change = when (event.keyCode) {
                    AndroidKeyEvent.KEYCODE_MEDIA_PLAY -> !playing
                    AndroidKeyEvent.KEYCODE_MEDIA_PAUSE -> playing
                    else -> true
                }
                if (change) TrailerUi.togglePlayback(webView, playerState.intValue)
                CoroutineFunctions.showControls(controlsVisible, interactionCount)
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_LEFT, AndroidKeyEvent.KEYCODE_MEDIA_REWIND -> {
                CoroutineFunctions.seekBy(currentTime, duration, webView, controlsVisible, interactionCount, -SEEK_SECONDS)
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_RIGHT, AndroidKeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                CoroutineFunctions.seekBy(currentTime, duration, webView, controlsVisible, interactionCount, SEEK_SECONDS)
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_UP, AndroidKeyEvent.KEYCODE_DPAD_DOWN -> {
                CoroutineFunctions.showControls(controlsVisible, interactionCount)
                true
            }
            else -> false
        }
    }

    private companion object {
        const val SEEK_SECONDS = 10
    }
}

/** The error's buttons: open the video on YouTube (the app or the browser), and back. */
class vm5(private val onBack: mz1, private val launcher: oz1, private val videoId: String) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        compose(p0 as Composer) {
            Button(onClick = { launcher.b(TrailerUi.watchIntent(videoId)) }) { Text(stringResource(R.string.vod_youtube_open)) }
            OutlinedButton(onClick = { onBack.a() }) { Text(stringResource(R.string.designsystem_back)) }
        }
        return Unit
    }
}

/**
 * Kind 0: the controls over the video (once it is ready): the title and subtitle at the top, and at
 * the bottom the play state, the time bar and the time and duration.
 */
class ef6(
    private val playerReady: MutableState<Any?>,
    private val playerState: MutableIntState,
    private val subtitle: String?,
    private val title: String,
    private val duration: da4,
    private val currentTime: da4,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : d02 {
    override fun e(p0: Any?, p1: Any?, p2: Any?): Any? {
        compose(p1 as Composer) {
            if (playerReady.value == true) {
                val typography = ThemeLocals.typography.current
                Box(Modifier.fillMaxSize()) {
                    Column(
                        Modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(Color(0xB3000000), Color.Transparent)))
                            .padding(24.dp),
                    ) {
                        Text(title, color = Color.White, style = typography.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color(0xCCFFFFFF), style = typography.body, maxLines = 1)
                    }
                    Row(
                        Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                            .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xB3000000)))).padding(24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        val playing = playerState.intValue == 1
                        Icon(painterResource(if (playing) R.drawable.ic_sky_pause else R.drawable.ic_sky_play), null, Modifier.size(28.dp), tint = Color.White)
                        val total = duration.floatValue
                        LinearProgressIndicator(
                            progress = { if (total > 0f) (currentTime.floatValue / total).coerceIn(0f, 1f) else 0f },
                            modifier = Modifier.weight(1f), color = Color.White, trackColor = Color(0x66FFFFFF),
                        )
                        Text(
                            CoroutineFunctions.formatSeconds(currentTime.floatValue) + " / " + CoroutineFunctions.formatSeconds(total),
                            color = Color.White, style = typography.label,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
