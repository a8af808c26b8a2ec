package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The VOD controller's state flow as PlayerViewModel handles it (sessionState): the flow itself,
 * and updateState(expected, new), a compare-and-set where a null expected value means any.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateHolder(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun updateState(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }
}
