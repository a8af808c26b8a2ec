package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** LocalViewModelStoreOwner under the name the home calls. */
object LocalViewModelOwner {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = viewModelStoreOwnerOf(composer)
}

/** A view-model store owner's defaults: its default factory and creation extras. */
object OwnerDefaults {
    @JvmStatic fun factoryOf(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    @JvmStatic fun extrasOf(owner: ViewModelStoreOwner): CreationExtras = creationExtrasOf(owner)
}

/** The Kotlin class of a Java class (kotlin.jvm.internal.Reflection). */
object Reflection {
    @JvmStatic fun kotlinClass(type: Class<*>): KClass<*> = type.kotlin
}
