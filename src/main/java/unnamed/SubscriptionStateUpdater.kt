package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs one of two jobs of [owner]; [variant] 0 runs a task on its context, anything else observes its store. */
class SubscriptionStateUpdater(
    private val owner: UpdaterOwner,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            // Suspends until the task completes on the owner's context.
            0 -> withContext(owner.context, OwnerTask(4, null, owner))
            else -> {
                val store = owner.host.store
                val action = OwnerAction(owner, 12)
                val listener = ActionListener(action, 14)
                // This variant only registers the listener. Store updates then reach the owner
                // through the action.
                store.updates.observe(listener)
            }
        }
    }
}
