package unnamed

import java.util.UUID

/**
 * Value factories (merged set of Function0 lambdas). Case 10: a new random id (ComposeUtils.dialog's
 * dialog id, created once and kept by rememberSaveable).
 */
class k4(mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? = when (mode) {
        10 -> UUID.randomUUID()
        else -> throw IllegalStateException("mode $mode")
    }
}
