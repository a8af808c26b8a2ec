package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/** kotlinx's Dispatchers.Default and the saveable remember calls under the name the files use. */
object Dispatchers2 {
    @JvmStatic fun getDefault(): CoroutineDispatcher = Dispatchers.Default

    /** The default delay (DelayedDispatcher's fallback): runs a timed-out block on one daemon timer thread. */
    @JvmField val DEFAULT = DefaultDelay()

    class DefaultDelay {
        private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "default-delay").apply { isDaemon = true } }

        fun scheduleDelayed(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val task = timer.schedule(block, timeMillis.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
            return DisposableHandle { task.cancel(false) }
        }
    }

    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        saveableOf(inputs, init, composer)

    // settings part: the speed test's remembered counter.
    @JvmStatic fun rememberItems(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? = saveableOf(inputs, init, composer)
    @JvmStatic fun rememberFlag(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        saveableOf(inputs, init, composer)
}
