package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** A view-model owner's default creation extras and factory, as viewModel() takes them. */
object ViewModelDefaults {
    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = creationExtrasOf(owner)

    @JvmStatic fun defaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory = hj4.g(owner)
    // settings part: the names PremiumScreens calls.
    @JvmStatic fun factory(owner: ViewModelStoreOwner): ViewModelProvider.Factory = defaultFactory(owner)
    @JvmStatic fun extras(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)
}
