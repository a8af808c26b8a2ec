package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The root part's joins: holders under the names MainActivity's closure (ScreenContentLambda2,
// StateAction and the merged holders of the root part) calls, each handing on to the real
// Compose call (see ComposeCalls.kt).

/** The layout node's setters under the names ScreenContentLambda2 uses. */
object NodeKeys {
    @JvmField val SET_MEASURE_POLICY: ComposeNodeSetter = ComposeNodeSetter.MEASURE_POLICY
    @JvmField val SET_LOCAL_MAP: ComposeNodeSetter = ComposeNodeSetter.LOCALS
    @JvmField val SET_HASH: ComposeNodeSetter = ComposeNodeSetter.KEY_HASH
    @JvmField val SET_MODIFIER: ComposeNodeSetter = ComposeNodeSetter.MODIFIER
}

/** The app's icon button (ButtonComposables.IconButton) under the name ScreenContentLambda2 calls. */
object IconsKt {
    @JvmStatic fun Icon(icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long, composer: Composer, changed: Int, mask: Int): Unit =
        ButtonComposables.IconButton(icon, description, onClick, modifier, tint, container, composer, changed, mask)
}

/** Modifier.semantics(mergeDescendants) { properties } under the name ScreenContentLambda2 calls. */
object Focus {
    @JvmStatic fun focusable(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = semanticsOf(modifier, mergeDescendants, properties)
}

/**
 * TextStyle(color, fontSize, fontWeight, ..., letterSpacing, ...) in the trimmed form the
 * screensaver's badge (ScreenContentLambda case 12) builds: the arguments whose bit in mask is
 * clear are given (bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing).
 */
object TypeStyle {
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, letterSpacing: Long,
        fontFamily: Any?, fontFeatureSettings: String?, baselineShift: Int, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return androidx.compose.ui.text.TextStyle(
            color = if (given(0)) color(color) else androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = if (given(1)) textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
        )
    }
}

/** A colour from its ARGB value, packed (ScreenContentLambda's gold rating and card backgrounds). */
object ArgbColors {
    @JvmStatic fun fromArgb(argb: Long): Long = argbOf(argb)
}

/**
 * The custom DNS field's change (ScreenContentLambda case 13, kind 3): the typed address goes to
 * the value, and a new value clears the invalid flag until the next check.
 */
class DnsFieldChange(
    private val value: androidx.compose.runtime.MutableState<Any?>,
    private val invalid: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Byte,
) : Action1, ValueCallback {
    override fun invoke(text: Any?): Any {
        value.value = text
        invalid.value = false
        return Unit
    }

    override fun label(): String = "dns"

    override fun consume(value: CallbackValue?) {
        invoke(value)
    }
}

/** A float as Compose's geometry classes print it: rounded to one decimal (Rect2.toString). */
object NumberText {
    @JvmStatic
    fun formatFloat(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        val rounded = Math.round(value * 10.0) / 10.0
        return if (rounded == Math.floor(rounded)) rounded.toLong().toString() + ".0" else rounded.toString()
    }
}

/**
 * The speed test's verdict (RiskScorer.findTier, SpeedTestComponents' verdict text): the stream
 * quality a measured download speed is good for, from the lowest. threshold is the quality's usual
 * bit rate in Mbps; a tier is reached at 1.5 times it.
 */
enum class Tier(@JvmField val threshold: Double) {
    SD(3.0),
    HD(5.0),
    FHD(10.0),
    UHD(25.0);

    companion object {
        /** The tiers in order, as RiskScorer walks them from the highest. */
        @JvmField val tiers: zj1 = zj1(entries)
    }
}

/** An enum's entries as the list RiskScorer walks (kotlin's EnumEntries); b is its size. */
class zj1(private val items: List<Tier>) : List<Tier> by items {
    fun b(): Int = items.size
}

/** A list iterator starting at index (kotlin's AbstractList list iterator), as RiskScorer makes it. */
class v0(list: List<*>, index: Int) : ListIterator<Any?> by list.listIterator(index)

/** The base of ScopedStateHolder: a view model (its state runs in the view model's scope). */
open class ScopedBase : androidx.lifecycle.ViewModel()

/** A value handed to ScopedStateHolder: the flow it combines with the archives. */
class ValueBox(@JvmField val value: Any?)

/** SharingStarted.WhileSubscribed(stopTimeout, replayExpiration) under the name ScopedStateHolder makes. */
class TimeoutPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    kotlinx.coroutines.flow.SharingStarted by kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

/**
 * Suspend lambdas merged into one class; kind 1 (ScopedStateHolder) combines the archives with the
 * other flow's value into a pair (FlowProducer kind 0's transform).
 */
class Ops(arity: Int, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    kotlin.jvm.functions.Function3<Any?, Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = when (kind.toInt()) {
        1 -> kotlin.Pair(first, second)
        else -> throw AssertionError(kind)
    }
}
