package unnamed

import android.app.NotificationManager
import android.app.Service
import com.lorreza.skyiptv.data.download.DownloadService
import com.lorreza.skyiptv.data.recording.RecordingService
import kotlinx.coroutines.CoroutineScope

/**
 * The work the foreground services launch once: keep the notification up to date while there is
 * something to do, then leave the foreground and stop.
 */
object ServiceWatch {
    /** Follows the download list: notification 4102 while a download is active. */
    @JvmStatic
    fun downloads(service: DownloadService): suspend CoroutineScope.() -> Unit = {
        service.downloadManager.downloadsFlow.collect { downloads ->
            if (downloads.none { it.isActive() }) {
                stop(service)
            } else {
                service.getSystemService(NotificationManager::class.java)!!.notify(4102, service.buildNotification(downloads))
            }
        }
    }

    /** Follows the recordings list: notification 4101 with the count while a recording runs. */
    @JvmStatic
    fun recordings(service: RecordingService): suspend CoroutineScope.() -> Unit = {
        service.recordingManager.recordingsFlow.collect { recordings ->
            val active = recordings.count { it.state == RecordingState.RECORDING }
            if (active == 0) {
                stop(service)
            } else {
                service.getSystemService(NotificationManager::class.java)!!.notify(4101, service.buildNotification(active))
            }
        }
    }

    private fun stop(service: Service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
