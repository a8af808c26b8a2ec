package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider

/** The view-model factory step of viewModel(): the owner's default factory is the graph's, used as it is. */
object wt7 {
    @JvmStatic fun D(factory: ViewModelProvider.Factory?, composer: Composer): ViewModelProvider.Factory? = factory
}
