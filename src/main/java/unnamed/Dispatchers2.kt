package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's Dispatchers.Default and the saveable remember calls under the name the files use. */
object Dispatchers2 {
    @JvmStatic fun getDefault(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        saveableOf(inputs, init, composer)

    @JvmStatic fun rememberFlag(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        saveableOf(inputs, init, composer)
}
