package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A MutableSharedFlow under the name the Java files keep it by. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class rn5(@JvmField val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
