package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.lorreza.skyiptv.BootReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * BootReceiver's broadcast in a coroutine; kind 2 opens the app after the TV has booted when
 * "start on boot" is on. The setting is a premium one, and an activity can be started from the
 * background only with the permission to draw over other apps. The broadcast is finished at the end.
 */
class ReceiverTask(
    private val receiver: Any,
    private val context: Context,
    private val pending: BroadcastReceiver.PendingResult,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> try {
                startOnBoot(receiver as BootReceiver)
            } finally {
                pending.finish()
            }
            else -> throw AssertionError(kind)
        }
    }

    private suspend fun startOnBoot(receiver: BootReceiver) {
        val settings = receiver.graph.settingsState.first()
        if (!settings.startOnBoot || !receiver.dataProvider.state.value.active || !Settings.canDrawOverlays(context)) return
        val packageManager = context.packageManager
        val launch = packageManager.getLeanbackLaunchIntentForPackage(context.packageName)
            ?: packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
