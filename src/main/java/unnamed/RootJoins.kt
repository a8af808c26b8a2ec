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
