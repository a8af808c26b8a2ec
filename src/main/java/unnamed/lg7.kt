package unnamed

import kotlinx.coroutines.flow.launchIn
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
object lg7 {
    @JvmStatic fun f(m: Modifier?, color: Long, shape: Shape): Modifier = backgroundOf(m, color, shape)
    @JvmStatic fun j(m: Modifier?, shape: Shape): Modifier = clipOf(m, shape)
    /** Flow.launchIn(scope). */
    @JvmStatic fun i(flow: kotlinx.coroutines.flow.Flow<Any?>, scope: CoroutineScope): i05 = i05(flow.launchIn(scope))
    // jshared:
    /** minOf(a, b) of two comparable values (the smaller of two boxed Dp values, ua1). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(a: Comparable<*>, b: Comparable<*>): Comparable<*> = if ((a as Comparable<Any>) <= b) a else b
    // kcore: the owner's creation extras with a view-model initializer (run by wt7.D's factory with the application).
    @JvmStatic fun M(extras: androidx.lifecycle.viewmodel.CreationExtras, initializer: Function1<*, *>): androidx.lifecycle.viewmodel.MutableCreationExtras =
        ViewModelInitializers.withInitializer(extras, initializer)
    // kcore: compareValues (ComposeUtils.binarySearch).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    // settings: Modifier.background(brush) (the hero card's shade).
    @JvmStatic fun e(m: Modifier?, brush: androidx.compose.ui.graphics.Brush): Modifier = backgroundOf(m, brush)
}
