package unnamed

import android.app.NotificationManager
import android.app.Service
import com.lorreza.skyiptv.data.download.DownloadService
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

    private fun stop(service: Service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
