package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A channel's events as a flow (each event reaches one collector). */
class EventFlowState<T>(channel: ReceiveChannel<T>, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    Flow<T> by channel.receiveAsFlow()
