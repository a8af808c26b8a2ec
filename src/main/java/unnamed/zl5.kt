@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
object zl5 {
    /** The layout data of a row or column child (SkyUiKt.layoutWithPriority): the child itself. */
    @JvmStatic fun I(child: b93): Any = child
    /** The weight in a child's layout data. */
    @JvmStatic fun J(data: Any): Float = (data as b93).weight()
    /** The current thread's snapshot, if any. */
    @JvmStatic fun H(): os5? = androidx.compose.runtime.snapshots.Snapshot.currentThreadSnapshot?.let { os5(it) }
    /** Makes the snapshot current without read observation; returns the one to restore. */
    @JvmStatic fun O(snapshot: os5?): os5? =
        os5(androidx.compose.runtime.snapshots.Snapshot.makeCurrentNonObservable(snapshot?.snapshot))
    /** Restores the snapshot and read observer that O replaced. */
    @JvmStatic fun U(snapshot: os5?, nonObservable: os5?, observer: oz1?) =
        androidx.compose.runtime.snapshots.Snapshot.restoreNonObservable(snapshot?.snapshot, nonObservable!!.snapshot,
            (observer as os5.Observer?)?.observer)
    @JvmStatic fun X(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun Y(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun a0(flags: Int): Int = ChangedFlags.update(flags)
    // kcore: a checked argument with one value (Guava's checkArgument(boolean, template, long)).
    @JvmStatic fun i(value: Long, template: String, ok: Boolean) {
        if (!ok) throw IllegalArgumentException(template.replaceFirst("%s", value.toString()))
    }
    // jshared:
    /** pluralStringResource(id, count, args). */
    @JvmStatic fun Q(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = pluralStringOf(id, count, args, composer)
    /** The device's clock format, remembered (the channel and search screens' programme times). */
    @JvmStatic fun T(composer: Composer): nb6 = composeValue(composer) {
        val formatter = rememberTimeFormatter()
        androidx.compose.runtime.remember(formatter) { nb6(formatter) }
    }
    /** The time now, moving on every 30 seconds while composed (the channel rows' programme on air). */
    @JvmStatic fun S(composer: Composer): Long = composeValue(composer) {
        androidx.compose.runtime.produceState(System.currentTimeMillis()) {
            while (true) {
                kotlinx.coroutines.delay(30_000L)
                value = System.currentTimeMillis()
            }
        }.value
    }
}
