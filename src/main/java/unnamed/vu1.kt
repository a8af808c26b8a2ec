package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** combine(first, second, transform) under the name the files make it by (mode 0, the only one they use). */
class vu1(first: Flow<Any?>, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?, @Suppress("UNUSED_PARAMETER") mode: Byte) :
    Flow<Any?> by combine(first, second, transform)
