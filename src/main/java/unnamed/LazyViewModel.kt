package unnamed

import kotlin.Lazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** The activity's `by viewModels()` delegate: the library's ViewModelLazy under the used name. */
class LazyViewModel(
    viewModelClass: KClass<ViewModel>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> CreationExtras,
) : Lazy<ViewModel> by ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
