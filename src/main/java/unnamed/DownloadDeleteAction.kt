package unnamed

import androidx.compose.runtime.MutableState

/**
 * Callbacks of the downloads screen (ComposeUtils imports it under the name dr). Case 8: the delete
 * (or cancel) dialog confirmed: the download is removed and the dialog closes.
 */
class DownloadDeleteAction(@JvmField val vm: sa1, @JvmField val item: Download, @JvmField val pendingDelete: MutableState<Any?>, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? {
        when (mode) {
            8 -> {
                vm.delete(item)
                pendingDelete.value = null
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
