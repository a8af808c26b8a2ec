@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.lorreza.zapo.R
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

/*
 * Joins of the premium screens (PremiumScreens): holders under the names they call, handing on to
 * Compose and the design system, and the small classes they build.
 */

/** Layout measure policies. */
object MeasurePolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed)
}

/** Modifier materialization (and the other names the screens read through this holder). */
object RequestOptionsReader {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    /** Whether the store holds channel for the provider (ChannelUpdateFunction's other kinds). */
    @JvmStatic
    fun matches(channel: Channel2, store: ChannelRecordStore, providerId: Long): Boolean = store.matches(channel, providerId)
}

/** The design system's button under the premium screens' name. */
object SkyButton {
    @JvmStatic
    fun button(
        label: String, onClick: Function0<*>, modifier: Modifier?, style: ButtonStyle?, icon: Int?, enabled: Boolean, selected: Boolean,
        composer: Composer, changed: Int, mask: Int,
    ): Unit = SkyButtons.button(label, onClick, modifier, style, icon, enabled, selected, composer, changed, mask)
}

/** Progress indicators. */
object ProgressIndicator {
    /** The indeterminate circular one: modifier, colour, stroke width, track colour, cap, gap, composer, changed, mask. */
    @JvmStatic
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        Spinners.spinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)

    /** The same spinner under the name the player's overlays call (PlayerOverlayKt). */
    @JvmStatic
    fun LinearProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        circular(modifier, color, if (mask and 4 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth.value else strokeWidth,
            trackColor, strokeCap, gapSize, composer, changed, mask)
}

/** Banner kinds as the premium screens name them. */
object ColorBand {
    @JvmField val DANGER: g04 = g04.DANGER
    @JvmField val WARNING: g04 = g04.WARNING
    @JvmField val INFO: g04 = g04.INFO
}

/** Boxes. */
object HeaderSection {
    /** An empty box with the modifier (changed, composer, modifier). */
    @JvmStatic
    fun box(changed: Int, composer: Composer, modifier: Modifier) = boxOf(modifier, composer)

    /** The box measure policy for an alignment. */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = SectionHeader.measurePolicy(alignment, propagateMinConstraints)
}

/** The premium colours. */
object PremiumColors {
    @JvmField val GOLD: Long = SkyPalette.premium
}

/** material3 Icon with a painter: painter, description, modifier, tint, composer, changed, mask. */
object SkyIcon {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        iconOf(painter, description, modifier, tint, composer, mask)
}

/** The design system's clickable card (fe4's surface). */
object SkyCard {
    @JvmStatic
    fun card(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, selected: Boolean, shape: androidx.compose.ui.graphics.Shape,
        container: Long, focusedContainer: Long, border: androidx.compose.foundation.BorderStroke?, contentColor: Long, borderWidth: Int,
        focusedBorder: androidx.compose.foundation.BorderStroke?, focusedScale: Float, unused: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = fe4.b(onClick, modifier, onLongClick, selected, shape, container, focusedContainer, border, contentColor, borderWidth, focusedBorder, focusedScale, unused, content, composer, changed, changed1, mask)
}

/** A QR code of a text at a size in dp (the phone setup's QR code). */
object QrCode {
    @JvmStatic
    fun qrCode(text: String, modifier: Modifier?, size: Float, composer: Composer, changed: Int) {
        compose(composer) {
            Box((modifier ?: Modifier).size(size.dp)) {
                PhoneOnboardingScreens.QrCode(text, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** A display language as the premium web link reads it: its tag. */
class LanguageInfo(@JvmField val code: String)

/** The app's display language for the premium web link (LocaleHelper's choice, else the system default). */
object LanguageTags {
    @JvmStatic fun current(context: Context): LanguageInfo? = LocaleHelper.current(context)?.let { LanguageInfo(it.tag) }
    @JvmStatic fun fallback(): LanguageInfo = LanguageInfo(LocaleHelper.systemDefault().tag)
}

/** Opens a web address (kind 1: the premium purchase page) in the browser. */
class OpenBrowserLambda(private val context: Context, private val url: String, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        return Unit
    }
}

/** The composition's view model store owner. */
object ViewModelOwners {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = composeValue(composer) { LocalViewModelStoreOwner.current }
}

/** Pointer input. */
object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** Colour and geometry helpers of the library code merged into PremiumScreens. */
object Interop {
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (t: Throwable) {
                cause.addSuppressed(t)
            }
        }
    }

    @JvmStatic fun lerpColor(fraction: Float, start: Long, stop: Long): Long = packed(lerp(color(start), color(stop), fraction))
}

/** WorkManager's database paths (androidx.work's WorkDatabasePathHelper values). */
object WorkDatabasePaths {
    @JvmField val TAG: String = "WM-WrkDbPathHelper"
    @JvmField val DATABASE_EXTRA_FILES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}

/**
 * The premium screens' initial states and card clicks, by kind: 15 the delete page's password, 16
 * the sign-in email, 17 the sign-in password (each an empty text); 18 and 19 the feature cards'
 * clicks (the cards only take the focus).
 */
class StateInitializer(private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = when (kind.toInt()) {
        15, 16, 17 -> mutableStateOf("")
        else -> Unit
    }
}

/** The auth and delete pages' error effect (kinds 0, 1): with an error, the button takes the focus back. */
class DismissLambda(private val error: PremiumError?, private val requester: androidx.compose.ui.focus.FocusRequester, private val unused: Any?, private val kind: Byte) : BiOperation {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (error != null) runCatching { requester.requestFocus() }
        return Unit
    }
}

/**
 * The system's media volume as the volume overlay shows it: volume holds the percentage while the
 * overlay shows (null: hidden), and updateFlag flips on each change so the overlay's timer restarts.
 * The volume receiver lives as long as the composition that remembers it.
 */
class VolumeState(private val context: Context) : RememberObserver {
    @JvmField val volume: MutableState<Int?> = mutableStateOf(null)
    @JvmField val updateFlag: MutableState<Boolean> = mutableStateOf(false)
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) show()
        }
    }

    init {
        context.registerReceiver(receiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
    }

    override fun onRemembered() = Unit

    /** The composition that remembered it is gone: the volume receiver is unregistered. */
    override fun onForgotten() = context.unregisterReceiver(receiver)

    override fun onAbandoned() = onForgotten()

    /** Shows the overlay with the current volume. */
    fun show() {
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        volume.value = audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max
        updateFlag.value = !updateFlag.value
    }
}

/** The volume overlay's timer (kind 21): it hides 1.5 s after the last change. */
class VolumeAutoHide(private val kind: Byte, private val unused: Any?, private val state: VolumeState) : BiOperation {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            delay(1500)
            state.volume.value = null
        }
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** The volume overlay's restart blocks (0 its early return, 1 its end). */
class VolumeRestart(private val state: VolumeState, private val modifier: Modifier, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PremiumScreens.showVolumeIndicator(state, modifier, composer, Preconditions3.keyOf(changed or 1))
    }
}

/** flowFrom's body (kind 4): the flow emits the block's value. */
class FlowBlock(private val kind: Byte, private val unused: Any?, private val block: ActionCallback) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { (collector as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(block.invoke()) }
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }
}

