package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** LocalViewModelStoreOwner.current under the name the player screen reads it by. */
object ViewModelStores {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = viewModelStoreOwnerOf(composer)
}
