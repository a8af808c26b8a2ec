package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow under the name the Java files keep it by; m is compareAndSet. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class cx5(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun m(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}
