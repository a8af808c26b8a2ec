package unnamed

import kotlinx.coroutines.flow.Flow

/** A Flow under the name the Java files keep a mapped flow by. */
class n90(flow: Flow<Any?>) : Flow<Any?> by flow
