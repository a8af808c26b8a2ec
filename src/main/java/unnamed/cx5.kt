package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx's MutableStateFlow under the name the files use, with the members they call under their
 * names: m is compareAndSet, n sets the value, o(expected, new) is compareAndSet where a null
 * expected value means any.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class cx5(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun m(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun n(update: Any?) {
        value = update
    }

    fun o(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }
}
