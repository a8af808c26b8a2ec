package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/** kotlinx.coroutines' drop under the name the code calls. */
object StreamOps {
    @JvmStatic fun drop(flow: Flow<Any?>, count: Int): Flow<Any?> = flow.drop(count)
}
