@file:OptIn(InternalComposeApi::class, ExperimentalLayoutApi::class)

package unnamed

import android.provider.Settings
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.zapo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The phone setup screen's (PhoneOnboardingScreens) own small classes, written from their calls:
// its step states, focus target, content blocks, effects and the holders of its Compose calls.

/** A setup step's state in the step list: still to do, the current one, or done. */
enum class StepStatus { TODO, NOW, DONE }

/** A focus target the screen moves the focus to (a FocusRequester of its own). */
class FocusTarget {
    @JvmField val requester = FocusRequester()

    fun requestFocus() {
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            // Not attached yet: nothing to focus.
        }
    }
}

/**
 * This device's code for the phone setup, shown beside the QR code ("Device code: …"): eight
 * characters of the device's Android id, in two groups.
 */
class DeviceViewModel(context: android.content.Context) : ViewModel() {
    private val codeState = MutableStateFlow<String?>(deviceCode(context))
    @JvmField val code: StateFlow<String?> = codeState.asStateFlow()

    private companion object {
        fun deviceCode(context: android.content.Context): String? {
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: return null
            val hex = id.filter { it.isLetterOrDigit() }.uppercase().take(8)
            return if (hex.length < 8) hex.ifEmpty { null } else hex.substring(0, 4) + "-" + hex.substring(4)
        }
    }
}

/** The screen's headings' semantics (kinds 9 and 10): marks the text as a heading. */
class SemanticsBlocks(private val kind: Byte) : Action1 {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** The QR code's semantics (kind 18): its content description. */
class ContentDescriptionBlock(private val description: String, private val kind: Byte) : Action1 {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = description
        return Unit
    }
}

/**
 * Draws a QR code (kind 0): the matrix (its size and modules, row by row) scaled to the canvas,
 * dark modules on the white frame.
 */
class QrDrawBlock(private val matrix: kotlin.Pair<*, *>, private val kind: Byte) : Action1 {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as DrawScope
        val size = matrix.first as Int
        val modules = matrix.second as BooleanArray
        if (size <= 0) return Unit
        val cell = minOf(scope.size.width, scope.size.height) / size
        for (y in 0 until size) for (x in 0 until size) {
            if (modules[y * size + x]) scope.drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
        return Unit
    }
}

/**
 * Merged default-value factories selected by kind (rememberSaveable's init): the modern home's
 * search text (1, empty), its channel-grid and group-column scroll states (2 and 6), its selected
 * tile id (3, none), its channel-list scroll state (4) and its scroll position (5, 0); on the
 * phone setup screen, back while the playlist is received does nothing (29).
 */
class LocalDefaultFactory(private val kind: Byte) : Action0, ActionCallback {
    override fun invoke(): Any? = when (kind.toInt()) {
        1 -> mutableStateOf("")
        2, 6 -> GridScrollState(androidx.compose.foundation.lazy.LazyListState())
        3 -> mutableStateOf<String?>(null)
        4 -> ListScrollState(androidx.compose.foundation.lazy.LazyListState())
        5 -> mutableStateOf(0)
        // The player's picture tiles' locals (PlayerComposables): no preview provider, image loader or row holder unless a host provides one.
        8, 9, 10 -> null
        else -> Unit
    }
}

/**
 * The screen's language effect (kind 24): the view model takes the language the setup page is
 * opened in and starts making its code (the screen's first state says "Making a code"; a running
 * session goes on); nothing to undo when it leaves.
 */
class LocaleEffectBlock(private val model: LoginViewModel, private val language: String, private val kind: Byte) : Action1 {
    override fun invoke(scope: Any?): Any? {
        model.language = language
        model.startLogin()
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}

/** The focus effect (kind 6): moves the focus to the target once the state's layout is in place. */
class LaunchBlock(private val target: FocusTarget, private val unused: Any?, private val kind: Byte) : BiOperation {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = (suspend {
            delay(50L)
            target.requestFocus()
        } as Function1<Any?, Any?>)
        return block.invoke(continuation)
    }
}

/** The QR frame's fixed contents: 0 a progress ring (making a code), 1 the refresh mark (paused), 2 the warning mark (no session). */
class QrFrameContents(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            when (kind) {
                0 -> CircularProgressIndicator(Modifier.size(48.dp))
                1 -> Icon(painterResource(R.drawable.ic_sky_refresh), null, Modifier.size(64.dp), tint = Color.Gray)
                else -> Icon(painterResource(R.drawable.ic_sky_warning), null, Modifier.size(64.dp), tint = Color.Gray)
            }
        }
    }
}

/** The received playlist's card actions (kind 1): the progress of its saving. */
class ReceivedCardBlock(private val colors: unnamed.palette.PlayerState, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val text = stringOf(R.string.onboarding_phone_adding_body, composer)
        compose(composer) {
            androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(20.dp), color = color(colors.accent), strokeWidth = 2.dp)
                Text(text, color = color(colors.textSecondary))
            }
        }
    }
}

/**
 * The status column's buttons (kind 2): back always; while the code is open on the phone, show or
 * hide the code; when paused or without a session, a new code; a failed Xtream playlist can be
 * fixed on the TV. The first button takes the screen's focus target.
 */
class ActionButtonsBlock(
    private val focusTarget: FocusTarget, private val state: PhoneState, private val onDismiss: Action0, private val onToggleCode: Action0,
    private val onNewCode: Action0, private val onFixOnTv: Action0, private val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val buttons = ArrayList<Triple<String, Function0<*>, ButtonStyle>>()
        when {
            state is PhoneOpenedState -> buttons += Triple(stringOf(R.string.onboarding_phone_step_scan, composer), onToggleCode, ButtonStyle.SECONDARY)
            state === PhonePausedState || state is PhoneBlockedState ->
                buttons += Triple(stringOf(R.string.onboarding_phone_title, composer), onNewCode, ButtonStyle.PRIMARY)
            state is PhoneFailedState && state.xtream -> buttons += Triple(stringOf(R.string.onboarding_xtream_title, composer), onFixOnTv, ButtonStyle.PRIMARY)
        }
        buttons += Triple(stringOf(R.string.designsystem_back, composer), onDismiss, ButtonStyle.GHOST)
        buttons.forEachIndexed { index, (label, action, style) ->
            val modifier = if (index == 0) Modifier.focusRequester(focusTarget.requester) else Modifier
            skyButtonOf(label, action, modifier, style, null, true, false, composer, 0xa0)
        }
    }
}

/** A when over an enum without a matching branch (ComposeGroups.unexpectedBranch). */
object ComposeErrors {
    @JvmStatic fun unexpectedBranch(composer: Composer, key: Int, unused: Boolean): RuntimeException = ComposeGroups.unexpectedBranch(composer, key, unused)
}

/** The phone setup screen's background: the theme's background colour behind the modifier. */
object ScreenBackgrounds {
    @JvmStatic fun screenBackground(composer: Composer, modifier: Modifier): Modifier =
        BrushModifiers.background(modifier, composer.consume(ThemeLocals.colors).background, AlignmentValue.RECTANGLE)
}

/** A column child centred across the column (ColumnScope.align(CenterHorizontally)). */
class CenteredModifier : Modifier by centeredInColumn()

private fun centeredInColumn(): Modifier = with(ColumnScopeImpl.INSTANCE) { Modifier.align(Alignment.CenterHorizontally) }

/** Semantics on a modifier, as the screen passes them (a block on the property receiver). */
object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = semanticsOf(modifier, mergeDescendants, properties)
}

/** The screen's focus and drawing primitives. */
object UiPrimitives {
    /** The modifier that takes the focus target's focus requests. */
    @JvmStatic fun focusTarget(modifier: Modifier?, target: FocusTarget): Modifier = (modifier ?: Modifier).focusRequester(target.requester)

    /** A canvas drawing with the block (on the DrawScope). */
    @JvmStatic fun canvas(changed: Int, draw: Function1<*, *>, composer: Composer, modifier: Modifier) {
        @Suppress("UNCHECKED_CAST")
        val block = draw as Function1<DrawScope, Any?>
        compose(composer) { Canvas(modifier) { block(this) } }
    }
}

/**
 * The setup code's expiry clock: itemBuilder gives the wall-clock time, moving each second, and
 * countdownBadge shows that time (hours and minutes) in a small badge.
 */
object ExpiryTimer {
    @JvmStatic fun itemBuilder(composer: Composer): Long? = composeValue(composer) {
        val now by produceState(System.currentTimeMillis()) {
            while (true) {
                delay(1000L)
                value = System.currentTimeMillis()
            }
        }
        now
    }

    @JvmStatic fun countdownBadge(nowMillis: Long, modifier: Modifier?, composer: Composer, changed: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        val context = composer.consume(LocalContext)
        val text = android.text.format.DateFormat.getTimeFormat(context).format(java.util.Date(nowMillis))
        compose(composer) { Text(text, modifier ?: Modifier, color(colors.textTertiary), style = typography.label) }
    }
}

/**
 * A flow row (FlowRow) as the screen calls it: modifier, horizontal and vertical arrangements, the
 * vertical alignment, the maximum items in a row and lines (0: no limit), then the content in the
 * row's scope, the composer, changed flags and the default-arguments mask (bit 0 modifier, 3
 * alignment, 4 items, 5 lines).
 */
object SyncRunner {
    @JvmStatic fun AnimatedPanel(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, alignment: Alignment.Vertical?,
        maxItems: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = composableAs<Function3<FlowRowScope, Composer, Int, Any?>>(content)
        compose(composer) {
            FlowRow(
                modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
                horizontalArrangement = horizontal, verticalArrangement = vertical,
                itemVerticalAlignment = if (mask and 8 != 0 || alignment == null) Alignment.Top else alignment,
                maxItemsInEachRow = if (mask and 16 != 0 || maxItems <= 0) Int.MAX_VALUE else maxItems,
                maxLines = if (mask and 32 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
            ) { body(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
