package unnamed

import android.os.SystemClock
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The TV screensaver of the root screen (ScreenContentLambda2 variant 2, TV only): after the
 * settings' screensaver minutes without input, the featured titles (StreamLoader.load, handed in
 * as a function reference) show full screen one after another. Showing it arms MainActivity's
 * input guard, so the key or touch that wakes the screen is swallowed; that input disarms the
 * guard, which hides the screensaver. Zero minutes (the setting off, or premium not active) never
 * shows it.
 */
object ScreensaverKt {
    /** How long each title shows. */
    const val SLIDE_MILLIS = 12_000L

    @JvmStatic
    fun collectScreensaver(guard: StateHolder, minutes: Int, load: ProgressListener, composer: Composer, changed: Int) {
        compose(composer) { Screensaver(guard, minutes, load) }
    }

    @Composable
    private fun Screensaver(guard: StateHolder, minutes: Int, load: ProgressListener) {
        if (minutes <= 0) return
        val idleMillis = minutes * 60_000L
        // Arms the guard once the last input is idleMillis old; checks again when that time comes.
        LaunchedEffect(guard, idleMillis) {
            while (true) {
                val idle = SystemClock.uptimeMillis() - guard.lastInput.get()
                if (idle >= idleMillis) {
                    if (!guard.isArmed()) guard.setArmed(true)
                    delay(1_000L)
                } else {
                    delay(idleMillis - idle)
                }
            }
        }
        if (!guard.isArmed()) return
        var titles by remember { mutableStateOf<List<StreamEntry>?>(null) }
        LaunchedEffect(load) {
            @Suppress("UNCHECKED_CAST")
            titles = runCatching {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> load.invoke(continuation) } as List<StreamEntry>
            }.getOrDefault(emptyList())
        }
        var index by remember { mutableIntStateOf(0) }
        val shown = titles.orEmpty()
        LaunchedEffect(shown) {
            while (shown.size > 1) {
                delay(SLIDE_MILLIS)
                index = (index + 1) % shown.size
            }
        }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            if (shown.isNotEmpty()) {
                Crossfade(targetState = shown[index % shown.size], animationSpec = tween(1_200), label = "screensaver") { entry ->
                    Slide(ScreensaverState(entry))
                }
            }
        }
    }

    @Composable
    private fun Slide(state: ScreensaverState) {
        val typography = SkyTheme.typography(currentComposer)
        Box(Modifier.fillMaxSize()) {
            if (state.poster != null) {
                AsyncImage(model = state.poster, contentDescription = state.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(0.35f to Color.Transparent, 1f to Color.Black.copy(alpha = 0.92f))
                )
            )
            Column(Modifier.align(Alignment.BottomStart).fillMaxWidth(0.6f).padding(start = 64.dp, bottom = 56.dp)) {
                Text(state.title, color = Color.White, style = typography.display, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.height(12.dp))
                // The kind badge and the details (rating, runtime, genres): ScreenContentLambda case 12.
                val details = ScreenContentLambda(state, state.details, typography.label, 12.toByte())
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    details.invoke(this as RowScope, currentComposer, 0)
                }
                val overview = state.overview
                if (overview != null) {
                    Spacer(Modifier.height(12.dp))
                    Text(overview, color = Color.White.copy(alpha = 0.85f), style = typography.body, maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/**
 * One title of the screensaver (ScreenContentLambda case 12 reads isSeries for its badge): its
 * name, poster, overview and the detail texts, a rating first with a star (drawn in gold).
 */
class ScreensaverState(entry: StreamEntry) {
    @JvmField val isSeries: Boolean = entry.isSeries
    @JvmField val title: String = entry.uri
    @JvmField val poster: String? = entry.poster
    @JvmField val overview: String? = entry.synopsis?.takeUnless { it.isBlank() }
    @JvmField val details: List<String> = buildList {
        entry.imdb?.takeIf { it > 0f }?.let { add("\u2605 " + String.format(java.util.Locale.ROOT, "%.1f", it)) }
        entry.lengthMins?.let { add(if (it >= 60) "${it / 60}h ${it % 60}m" else "${it}m") }
        addAll(entry.tags)
    }
}
