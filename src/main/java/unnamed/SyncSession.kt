package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** A text cursor's blink: its alpha, whether it blinks, and the job that runs the blink. */
open class SyncSession(@JvmField val animate: Boolean) {
    @JvmField val job = AtomicReference<Job?>(null)

    var alpha by mutableFloatStateOf(0f)
}
