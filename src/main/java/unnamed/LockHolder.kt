package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** A mutex for mutations by priority: a new owner cancels the current one unless it ranks lower. */
class LockHolder {
    @JvmField val ref = AtomicReference<LockOwner?>(null)
    @JvmField val mutex = Mutex()

    fun acquire(owner: LockOwner) {
        while (true) {
            val current = ref.get()
            if (current != null && owner.priority < current.priority) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (ref.compareAndSet(current, owner)) {
                current?.job?.cancel()
                return
            }
        }
    }
}

class LockOwner(@JvmField val priority: SpeedTestConfig, @JvmField val job: Job)

/** A suspend block run with its receiver. */
fun interface SuspendAction {
    suspend fun invoke(receiver: ReceiverScope): Any?
}
