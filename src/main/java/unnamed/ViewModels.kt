/*
 * Routes four entry points to viewModelOf, always passing the arguments in the order modelClass,
 * owner, key, factory, extras, composer. The entries differ only in their names and in the order
 * of their factory and extras parameters, so each caller's argument order compiles and still
 * reaches the same call. key and factory may be null and are passed on unchanged. Each entry
 * returns the untyped ViewModel, so callers cast it to their class.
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
object ViewModels {
    /**
     * This signature already matches viewModelOf's order.
     */
    @JvmStatic fun get(modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer): androidx.lifecycle.ViewModel = viewModelOf(modelClass, owner, key, factory, extras, composer)
    /**
     * Factory and extras are swapped in this signature and swapped back in the call: get(cls,
     * owner, null, extras, factory, c) becomes viewModelOf(cls, owner, null, factory, extras, c).
     * The two get overloads are told apart only by the types of their fourth and fifth parameters.
     */
    @JvmStatic fun get(modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, extras: androidx.lifecycle.viewmodel.CreationExtras, factory: androidx.lifecycle.ViewModelProvider.Factory?, composer: Composer): androidx.lifecycle.ViewModel = viewModelOf(modelClass, owner, key, factory, extras, composer)
    /**
     * Same as the first get under another name.
     */
    @JvmStatic fun getViewModel(modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer): androidx.lifecycle.ViewModel = viewModelOf(modelClass, owner, key, factory, extras, composer)
    // settings: the form PremiumScreens calls (viewModel(modelClass, owner, key, factory, extras)).
    @JvmStatic fun viewModel(modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer): androidx.lifecycle.ViewModel = viewModelOf(modelClass, owner, key, factory, extras, composer)
}
