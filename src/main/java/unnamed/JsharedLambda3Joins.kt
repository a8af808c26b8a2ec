package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

// The names ComposeLambda3's bodies read, under its names. Kinds 5, 6, 9 and 10 are the ones the
// app builds (the guide source picker, the player header, a section header and the empty groups
// text); the other kinds are bodies R8 merged in whose makers are not in the app's code (copies of
// Compose text, drag and animation internals and screens built elsewhere), and their types here
// are the small shapes those bodies need.

/** An int state (mutableIntStateOf) under the names the Java files read it by: g() its value. */
class IntStateCell(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun g(): Int = intValue
}

/** A float state (mutableFloatStateOf) read by g(). */
class FloatCell(initial: Float) : androidx.compose.runtime.MutableFloatState by mutableFloatStateOf(initial) {
    fun g(): Float = floatValue
}

/** A failed requirement (kotlin's require): throws IllegalArgumentException with the message. */
object sj2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A shape as the subtitle panel's background takes it. */
interface jc2 : Shape

/** Shapes, lazy grids and JSON checks under their shortened names: e the rectangle, d a lazy vertical grid. */
object d87 {
    @JvmField val e: jc2 = object : jc2, Shape by RectangleShape {}

    /** LazyVerticalGrid (see d87Grid.grid) with the changed flags and default-arguments mask (left to the grid's defaults). */
    @JvmStatic fun d(
        columns: Any, modifier: Modifier?, state: Any?, padding: androidx.compose.foundation.layout.PaddingValues?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = d87Grid.grid(columns, modifier, state, padding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscroll, content, composer)

    /** A JSON null serializer's decoder check (kotlinx's JSON-only serializers): any decoder passes here. */
    @JvmStatic fun s(decoder: Any?) {}

    /** A JSON null serializer's encoder check: any encoder passes here. */
    @JvmStatic fun t(encoder: Any?) {}

    /** DisposableEffect(key1, key2) { effect(this) } (the trailer player's WebView teardown): effect returns the DisposableEffectResult. */
    @JvmStatic fun e(key1: Any?, key2: Any?, effect: oz1, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>
        compose(composer) { androidx.compose.runtime.DisposableEffect(key1, key2, effect = block) }
    }
}

// Kind 16: a list of sections drawn from a content state.

interface ContentState
interface ContentController
interface ContentContainer
interface ContentScope {
    fun container(): ContentContainer
}

/** The content sections' list (kind 16): the maker of this kind is not in the app; nothing is drawn. */
object ContentSections {
    @JvmStatic fun section(container: ContentContainer, first: c02, second: mz1, third: mz1, fourth: c02, modifier: Modifier?, composer: Composer, changed: Int) {}
}

// Kind 17: a typeface span over a span style (Compose's text on Android).

/** A font family. */
interface s46

/** A font style (a its value). */
class sx1(@JvmField val a: Int)

/** A font synthesis (a its value). */
class tx1(@JvmField val a: Int)

/** A span style as the typeface span reads it: f family, c weight, d style, e synthesis. */
class yu5(@JvmField val f: s46?, @JvmField val c: FontWeight?, @JvmField val d: sx1?, @JvmField val e: tx1?)

/** A resolved typeface result: u the typeface. */
open class oj6(@JvmField val u: Any?)

/** A typeface resolver. */
fun interface fx1 {
    fun b(family: s46?, weight: FontWeight, style: Int, synthesis: Int): oj6
}

/** A chain of resolved results kept alive (x the newest value). */
class jf3(result: Any?, @JvmField val previous: jf3?) : kb5 {
    @JvmField val x: Any? = (result as? oj6)?.u ?: result

    /** Drops the kept value (as a saved-state entry: unregisters it). */
    fun D() {}
}

/** A paragraph's typeface state: y its resolver, D the results kept alive. */
class qc(@JvmField val y: Any?) {
    @JvmField var D: jf3? = null
}

/** A span that sets the typeface it is given (kind 1: a typeface span). */
class hx1(private val typeface: Typeface, @Suppress("UNUSED_PARAMETER") kind: Byte) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

// Kind 18: the subscription status card.

/** The account the subscription card reads: when it ends and the plan's name. */
class Account(@JvmField val expiresAt: Instant?, @JvmField val planName: String?)

/** A semantics modifier over its properties block. */
class vd0(properties: oz1) : Modifier by Modifier.semantics(properties = { properties.b(this) })

// Kind 19: the subtitle position panel.

/** The subtitle position's state: the position (8 is standard) and the focused button (0 reset, 1 close). */
open class SubtitleTimingState {
    @JvmField val position = IntStateCell(8)
    @JvmField val focusedButton = IntStateCell(0)
    @JvmField val closed = androidx.compose.runtime.mutableStateOf(false)

    fun reset() {
        position.intValue = 8
    }

    fun close() {
        closed.value = true
    }
}

/** The player's buttons as its panels call them. */
object PlayerIcons {
    @JvmStatic fun textButton(label: String, onClick: Function0<*>, modifier: Modifier?, style: ButtonStyle?, icon: Int?, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int, mask: Int): Unit =
        skyButtonOf(label, onClick, modifier, style, icon, enabled, selected, composer, mask)

    @JvmStatic fun iconButton(icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long, composer: Composer, changed: Int, mask: Int): Unit =
        skyIconButtonOf(icon, description, onClick, modifier, tint, container, composer, mask)
}

// Kind 20 and the default: pointer input and drag copies.

/** An interaction source / key (MutableInteractionSource). */
class lu3 {
    @JvmField val source = MutableInteractionSource()
}

/** pointerInput(key, handler). */
object x36 {
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** An orientation: Vertical or Horizontal (Compose's Orientation). */
enum class v54 { Vertical, Horizontal }

/** A drag's state holder: f its orientation state, b its enabled scale. */
class n86(@JvmField val f: ha4, @JvmField val b: FloatCell)

/** A draggable state over its delta callback. */
interface if5

/** A draggable state made from a delta callback. */
class g21(@JvmField val onDelta: oz1) : if5

/** A drag's stop handler over the drag state and the holder. */
class m86(@JvmField val dragState: if5, @JvmField val state: n86)

/** A draggable modifier: the copied drag's modifier is internal to foundation; the modifier stays as it is. */
object ef5 {
    @JvmStatic fun a(stop: m86, orientation: v54, enabled: Boolean, reverseDirection: Boolean, interactionSource: lu3?): Modifier = Modifier
}

// Kind 13: an animated offset.

/** An Offset boxed (a the packed value). */
class y14(@JvmField val a: Long)

/** An animation's state (the animatable's current value). */
class ih(@JvmField val value: State<*>)

/** Offset animations' converter (si5.b) and visibility threshold (si5.c, packed). */
object si5 {
    @JvmField val b: zi6 = zi6.FLOAT
    @JvmField val c: Long = 0x3C23D70A3C23D70AL
}

/** An offset animation (an animatable of an Offset): c its state. */
class OffsetAnimation(initial: y14, @Suppress("UNUSED_PARAMETER") converter: zi6, @Suppress("UNUSED_PARAMETER") threshold: y14, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val c = ih(androidx.compose.runtime.mutableStateOf(initial))
}

/** derivedStateOf(calculation). */
object dt5 {
    @JvmStatic fun b(calculation: mz1): State<Any?> = androidx.compose.runtime.derivedStateOf { calculation.a() }
}

/** An animation state's reader (kind 0: its value). */
class ri5(private val state: ih, @Suppress("UNUSED_PARAMETER") kind: Byte) : mz1 {
    override fun a(): Any? = state.value.value
}

// Kinds 0 to 3, 7, 8, 11, 12 and 15: screens built elsewhere.

interface ItemModel
interface ChannelScopeHolder
interface PlayerStateHolder
class ComposableArgs(@JvmField val content: d02)
class SettingsGroup(@JvmField val name: String)
class GroupHolder(@JvmField val key: String)

/** A person's credits as their page reads them: loading, the items, the person. */
class CreditsPage(@JvmField val loading: Boolean, @JvmField val items: List<*>, @JvmField val person: CreditPerson)

/** A person whose credits are listed. */
class CreditPerson(@JvmField val name: String)

/** The sleep timer's controller: wake() ends the sleep. */
interface SleepController {
    fun wake()
}

/** The navigation's tile (kinds 7 and 8: the maker of these kinds is not in the app; nothing is drawn). */
object NavigationKt {
    @JvmStatic fun tile(onClick: Function0<*>, width: Float, aspectRatio: Float, modifier: Modifier, composer: Composer, changed: Int) {}
}

/** The screens' locals: a tile's width (a boxed Dp) and the focus key modifier. */
object ScreenLocals {
    @JvmField val tileWidth: ProvidableCompositionLocal<ua1> = staticCompositionLocalOf { ua1(160f) }

    @JvmStatic fun focusKey(modifier: Modifier, key: String, composer: Composer): Modifier = modifier
}

/** The person page's grid of items (kind 11: the maker of this kind is not in the app; nothing is drawn). */
object ItemListKt {
    @JvmStatic fun itemGrid(items: List<*>, onOpen: oz1, composer: Composer, changed: Int) {}
}

/** A circular progress indicator. */
object tw4 {
    @JvmStatic fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        compose(composer) { androidx.compose.material3.CircularProgressIndicator(modifier, color(color), androidx.compose.ui.unit.Dp(strokeWidth)) }
}

/** The sleep timer's spinner (kind 12: the maker of this kind is not in the app; nothing is drawn). */
object ProgressSpinner {
    @JvmStatic fun content(changed: Int, onWake: Function0<*>, callback: oz1, composer: Composer) {}
}

/** The settings' text field (see skyTextFieldOf). */
object InputFields {
    @JvmStatic fun textField(
        value: String, onValueChange: Any?, label: String?, modifier: Modifier?, placeholder: String?, helper: String?, error: String?,
        icon: Int?, keyboardType: Int, imeAction: Int, onImeAction: Function0<*>?, password: Boolean, readOnly: Boolean, autoFocus: Boolean,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ): Unit = skyTextFieldOf(value, onValueChange, label, modifier, placeholder, helper, error, icon, keyboardType, imeAction, onImeAction, password, composer, mask, readOnly, autoFocus)
}

/** The settings' button (see skyButtonOf): label, icon, onClick, modifier. */
object ButtonsKt2 {
    @JvmStatic fun settingsButton(label: String, icon: Int?, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int): Unit =
        skyButtonOf(label, onClick, modifier, ButtonStyle.SECONDARY, icon, true, false, composer, if (icon == null) 16 else 0)
}

/** The player header's layout: the width from which it is one row, and its indicators. */
object PlayerHeader {
    @JvmField val wideLayoutWidth = 840f

    /** The header's status indicators: none are shown. */
    @JvmStatic fun indicators(modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {}
}
