package unnamed

import kotlinx.coroutines.flow.Flow

/** PlayerViewModel's flow helper: [wrap] hands a flow on as a [FlowSource]. */
object Flows {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun wrap(flow: Any?): FlowSource = flow as? FlowSource ?: FlowSource(flow as Flow<Any?>)
}
