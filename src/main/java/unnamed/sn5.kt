package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * MutableSharedFlow(...) with its defaults under the name the Java files call: b(extraBufferCapacity,
 * mask, onBufferOverflow); mask bit 0 takes the default replay (0), bit 2 the default overflow (SUSPEND).
 */
object sn5 {
    @JvmStatic fun b(extraBufferCapacity: Int, mask: Int, overflow: BufferOverflow?): rn5 =
        rn5(MutableSharedFlow(0, extraBufferCapacity, if (mask and 4 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow))
}
