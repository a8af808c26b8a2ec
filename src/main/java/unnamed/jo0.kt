@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.lorreza.zapo.R

/**
 * Column contents of SkyUiKt (merged set). Case 4: the backup settings' body, with the restore
 * and delete actions of an existing cloud copy (each opens its confirmation, off while a job runs),
 * then the caller's content.
 */
class jo0(
    @JvmField val content: ComposableLambdaImpl, @JvmField val statusState: MutableState<*>,
    @JvmField val dialogState: MutableState<Any?>, @JvmField val busyState: MutableState<*>, mode: Byte,
) : d02 {
    @JvmField val mode: Int = mode.toInt()

    override fun e(p0: Any?, p1: Any?, p2: Any?): Any? {
        val scope = p0 as ColumnScope
        val composer = p1 as Composer
        when (mode) {
            4 -> {
                val status = statusState.value as CloudBackupStatus
                val busy = busyState.value == true
                compose(composer) {
                    val c = currentComposer
                    if (status.signedIn && status.exists) {
                        skyButtonOf(stringOf(R.string.settings_cloud_restore, c), { dialogState.value = tg0.RESTORE }, Modifier,
                            ButtonStyle.SECONDARY, null, !busy, false, c, 16)
                        skyButtonOf(stringOf(R.string.settings_cloud_delete, c), { dialogState.value = tg0.DELETE }, Modifier,
                            ButtonStyle.DESTRUCTIVE, null, !busy, false, c, 16)
                    }
                    // The settings screen's backup content (PinLambda kind 28) takes the composer and flags only.
                    content.invoke(c, 0)
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
