/*
 * Reads the view-model store owner of the current composition. Both methods return the same
 * nullable owner.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** The composition's view-model owner (LocalViewModelStoreOwner.current). */
object ViewModelLocals {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = currentOwner(composer)
    /**
     * The composition local is read through composeValue with the caller's composer.
     */
    @JvmStatic fun currentOwner(composer: Composer): ViewModelStoreOwner? = composeValue(composer) { LocalViewModelStoreOwner.current }
}
