package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow PlayerViewModel maps its UI state from (Flows.wrap makes one of any flow). */
class FlowSource(@JvmField val source: Flow<Any?>) : Flow<Any?> by source
