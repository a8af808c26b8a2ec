/*
 * Collects small helpers for Java callers. One stores a hash in the composer's current slot and
 * applies a setter to the node being built. Two forward to string and error helpers and drop their
 * extra arguments. The rest splice ints between string pieces in fixed orders, either as a String
 * or as a StringBuilder.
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
object z82 {
    /** Stores the compound key hash on the node being built: remembers it and applies the setter. */
    @JvmStatic fun x(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        // The hash is first written as the remembered value in the current slot. Then
        // composer.apply queues the setter with value for the node, so both steps act on the same
        // composer in that order.
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, kotlin.Unit>)
    }
    /**
     * The second composer and the boolean only fit the caller's shape and are ignored; only the
     * first composer, key and id reach stringInGroupOf.
     */
    @JvmStatic fun j(composer: Composer, key: Int, id: Int, composer2: Composer, unused: Boolean): String = stringInGroupOf(composer, key, id)
    /**
     * Returns the exception from noWhenBranchOf without throwing it, so the caller must throw it
     * itself; the boolean is ignored.
     */
    @JvmStatic fun d(composer: Composer, key: Int, unused: Boolean): RuntimeException = noWhenBranchOf(composer, key)
    /**
     * Plain concatenation in which a null part shows as the text null, so o(null, "x", null) gives
     * nullxnull.
     */
    @JvmStatic fun o(a: String?, b: String?, c: String?): String = a + b + c

    // kcore: the index messages of ComposeUtils.checkToIndex.
    @JvmStatic fun g(a: Int, b: Int, s1: String, s2: String, s3: String): String = s1 + a + s2 + b + s3
    /**
     * Puts the int between the two pieces: n("at ", "!", 3) gives at 3!.
     */
    @JvmStatic fun n(s1: String, s2: String, a: Int): String = s1 + a + s2
    // jshared:
    /** prefix + value (a key's string template). */
    @JvmStatic fun k(prefix: String, value: Int): String = prefix + value

    /**
     * Appends s1, a, s2, b, s3, the same order as g, but returns the StringBuilder so the caller
     * can keep appending before calling toString.
     */
    @JvmStatic fun s(a: Int, b: Int, s1: String, s2: String, s3: String): StringBuilder = StringBuilder().append(s1).append(a).append(s2).append(b).append(s3)
}
