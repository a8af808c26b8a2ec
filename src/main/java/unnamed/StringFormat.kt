/*
 * Thin static wrappers for the UI files: each one hands its arguments, sometimes in a different
 * order, to a StringBuilder, ComposeUpdates or rememberedFocusRequesterOf.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object StringFormat {
    // settings part: a null element's message (PremiumScreens.checkElementNotNull).
    @JvmStatic fun buildMessage(index: Int, prefix: String, builder: StringBuilder): String = builder.append(prefix).append(index).toString()
    /**
     * The hash moves from first to last place because ComposeUpdates.set takes the setter, then
     * the composer, then the hash; only the first composer is passed on.
     */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer): Unit = ComposeUpdates.set(setter, composer, hash)

    /** A step of a generated data-class toString: two labelled values. */
    @JvmStatic fun appendPairs(sb: StringBuilder, label: String, value: Any?, label2: String, value2: Any?) {
        // Labels and values are appended with nothing between them, so appendPairs(sb, "a=", 1, ",
        // b=", 2) adds "a=1, b=2", and a null value appends "null".
        sb.append(label).append(value).append(label2).append(value2)
    }
    /**
     * It returns the FocusRequester that rememberedFocusRequesterOf gives for this composer.
     */
    @JvmStatic fun createTimer(composer: Composer): androidx.compose.ui.focus.FocusRequester = rememberedFocusRequesterOf(composer)
}
