/*
 * Gives one object of static entry points, each a one-line forward to a shared helper, so UI code
 * in Java and Kotlin can reach string lookups, changed-flag updates, a remembered focus requester
 * and an argument check by whichever name it calls. The string methods fall into three groups by
 * target: stringOf with the id alone, stringOf with an array of format arguments, and
 * pluralStringOf with a count as well. Many names with the same signature lead to the same helper,
 * so changing a helper changes all of its aliases at once. No state is kept, and the Composer goes
 * through to the helper unchanged.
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
object Preconditions3 {
    /**
     * keyOf, updateChangedFlags, changedFlags and adjustChangedFlags all return
     * ChangedFlags.update(flags), so they are interchangeable.
     */
    @JvmStatic fun keyOf(flags: Int): Int = ChangedFlags.update(flags)
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = stringOf(id, composer)
    /**
     * Every args overload here and below hands its array to stringOf as given, so an empty array
     * and the id-only form both reach stringOf.
     */
    @JvmStatic fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun stringRes(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun getString(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun stringResArgs(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun stringResFormatted(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun stringResourceFormatted(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun plainStringResource(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
    @JvmStatic fun changedFlags(flags: Int): Int = ChangedFlags.update(flags)
    /**
     * The count goes to pluralStringOf apart from args, and pluralString below forwards the same
     * three values.
     */
    @JvmStatic fun pluralStringRes(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = pluralStringOf(id, count, args, composer)
    @JvmStatic fun formatResource(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun stringResourceArgs(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    /**
     * The requester is built inside remember, which keeps it across recompositions at one call
     * site instead of making a new one each time.
     */
    @JvmStatic fun rememberFocus(composer: Composer): androidx.compose.ui.focus.FocusRequester = composeValue(composer) { androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() } }
    @JvmStatic fun string(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun pluralString(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = pluralStringOf(id, count, args, composer)
    @JvmStatic fun adjustChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
    /**
     * Media3's Assertions.checkArgument throws IllegalArgumentException when condition is false.
     */
    @JvmStatic fun checkArgument(condition: Boolean) = androidx.media3.common.util.Assertions.checkArgument(condition)
}
