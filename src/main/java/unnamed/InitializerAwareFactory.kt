package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The view-model factory the screens create their view models through (wt7.D): a view model whose
 * creation extras carry an initializer (put there by lg7.M, ViewModelInitializers.KEY) is made by
 * that initializer, which gets the application (the graph's holder, ComponentHolder); any other by
 * the owner's own factory.
 */
class InitializerAwareFactory(private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val initializer = extras[ViewModelInitializers.KEY] ?: return factory.create(modelClass, extras)
        @Suppress("UNCHECKED_CAST")
        val created = (initializer as Function1<Any?, Any?>).invoke(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
        return modelClass.cast(created)!!
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
}

/** The key of a view-model initializer in creation extras, and the extras that carry one. */
object ViewModelInitializers {
    @JvmField val KEY: CreationExtras.Key<Function1<*, *>> = object : CreationExtras.Key<Function1<*, *>> {}

    /** The owner's extras plus the initializer (lg7.M). */
    @JvmStatic
    fun withInitializer(extras: CreationExtras, initializer: Function1<*, *>): MutableCreationExtras =
        MutableCreationExtras(extras).apply { set(KEY, initializer) }
}
