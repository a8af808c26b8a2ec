package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

/**
 * Stand-in: the argument of WorkerTaskCoroutine kind 6, which nothing in the app starts. That kind
 * is Compose foundation's link-state observer following its interaction source ([hub]); its
 * collector (ListenerHelper kind 19) writes [interactionState].
 */
class WorkerHost(val hub: InteractionSource) {
    /** Bits of the current interactions: 1 focused, 2 hovered, 4 pressed. */
    var interactionState: Int = 0
}

/** An interaction source's interactions, as WorkerTaskCoroutine kinds 5 and 6 collect them. */
typealias ListenerSet2 = Flow<Interaction>

/** InteractionSource.interactions (WorkerTaskCoroutine kind 6). */
val InteractionSource.listeners: ListenerSet2 get() = interactions

/** InteractionSource.interactions (WorkerTaskCoroutine kind 5). */
val InteractionSource.events: ListenerSet2 get() = interactions
