/*
 * Supplies what a ViewModelProvider needs for an owner: g gives the factory and f the creation
 * extras. When the owner offers no default factory, g falls back to NewInstanceFactory, which can
 * only build view models that have a no-argument constructor. l runs an untyped suspend block with
 * runBlocking. It blocks the calling thread until the block finishes, returns the block's result,
 * and rethrows any exception the block throws. The cast in l is unchecked, so block must be a
 * suspend lambda with a CoroutineScope receiver.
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
object hj4 {
    /** The owner's default view model factory (the platform's when it has none). */
    @JvmStatic fun g(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.ViewModelProvider.Factory =
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else androidx.lifecycle.ViewModelProvider.NewInstanceFactory()
    /**
     * The owner goes unchanged to creationExtrasOf, whose result pairs with the factory from g for
     * the same owner.
     */
    @JvmStatic fun f(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras = creationExtrasOf(owner)

    // kcore: runBlocking over a compiled suspend block (ComposeUtils.runInTransaction, Room's performBlocking).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
}
