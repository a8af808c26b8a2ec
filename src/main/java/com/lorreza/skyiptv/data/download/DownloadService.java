/*
 * Runs a foreground service whose notification tracks downloads held by DownloadManager2. Each
 * start command creates the low-importance "downloads" channel on API 26+, builds a notification
 * from the current downloadsFlow value and enters the foreground under ID 4102, picking the call
 * by API level. Only the first start passes ServiceWatch.downloads(this) and the service scope to
 * nm2.E. onDestroy hands that scope to j10.w before the base teardown, and onTimeout removes the
 * notification and stops the service.
 */
package com.lorreza.skyiptv.data.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.lorreza.zapo.R;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import unnamed.BaseService;
import unnamed.Download;
import unnamed.DownloadManager2;
import unnamed.DownloadStatus;
import unnamed.ServiceWatch;
import unnamed.bn;
import unnamed.c9;
import unnamed.j10;
import unnamed.n04;
import unnamed.nm2;
import unnamed.s83;

public final class DownloadService extends BaseService {
    public static final int DEFAULT_ID = 0;

    /**
     * Must be set before onStartCommand; if it is null, the method reaches nm2.U("manager") and
     * throws.
     */
    public DownloadManager2 downloadManager;
    public final CoroutineScope scope = j10.n();
    /**
     * onStartCommand runs on every start request, so this flag keeps the watcher from being
     * launched twice.
     */
    public boolean started;

    public DownloadService() {
        super((byte) 0);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            bn.b();
            notificationManager.createNotificationChannel(
                    new NotificationChannel("downloads", getString(R.string.download_channel_name), 2));
        }
        DownloadManager2 manager = this.downloadManager;
        if (manager == null) {
            nm2.U("manager");
            throw null;
        }
        // The notification reflects a single snapshot of downloadsFlow taken at this start
        // command.
        Notification notification = buildNotification((List) manager.downloadsFlow.getValue());
        int serviceType = Build.VERSION.SDK_INT >= 29 ? 1 : 0;
        if (Build.VERSION.SDK_INT >= 34) {
            c9.B(this, 4102, notification, serviceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            c9.z(this, 4102, notification, serviceType);
        } else {
            startForeground(4102, notification);
        }
        if (!this.started) {
            this.started = true;
            nm2.E(this.scope, null, null, ServiceWatch.downloads(this), 3);
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return 2;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // STOP_FOREGROUND_REMOVE drops the notification before the service stops itself.
        stopForeground(1);
        stopSelf();
    }

    @Override
    public final void onDestroy() {
        j10.w(this.scope, null);
        super.onDestroy();
    }

    /**
     * Uses the first DOWNLOADING item for the title and progress, and counts every item whose
     * isActive() is true for the queue line. An empty list yields the waiting title, a queue count
     * of 0 and progress 0.
     */
    public final Notification buildNotification(List<Download> downloads) {
        // The first item currently downloading drives the title and progress
        Download active = null;
        Iterator<Download> iterator = downloads.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            } else {
                Download next = iterator.next();
                if (next.status == DownloadStatus.DOWNLOADING) {
                    active = next;
                    break;
                }
            }
        } while (true);
        
        int queued = 0;
        if (!downloads.isEmpty()) {
            Iterator<Download> it = downloads.iterator();
            queued = 0;
            while (it.hasNext()) {
                if (it.next().isActive()) {
                    queued++;
                    // The count only turns negative after int overflow past Integer.MAX_VALUE,
                    // which ends in s83.J0 and the throw.
                    if (queued < 0) {
                        s83.J0();
                        throw null;
                    }
                }
            }
        }

        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Request code 3 with FLAG_IMMUTABLE. With no launch intent, the notification gets no tap
        // action.
        PendingIntent pendingIntent = launch != null
                ? PendingIntent.getActivity(this, 3, launch, 67108864)
                : null;

        String title;
        if (active != null) {
            String episodeTitle = active.title;
            Integer season = active.season;
            Integer episode = active.episode;
            // The episode format is used only when both numbers are present; a movie with a null
            // season keeps its plain title.
            if (season != null && episode != null) {
                episodeTitle = getString(R.string.download_notification_episode, episodeTitle, season, episode);
            }
            episodeTitle.getClass();
            String formatted = getString(R.string.download_notification_title, episodeTitle);
            title = formatted;
            if (title == null) {
                title = getString(R.string.download_notification_waiting);
                title.getClass();
            }
        } else {
            title = getString(R.string.download_notification_waiting);
            title.getClass();
        }

        Float progress = active != null ? active.progress() : null;
        // The queue count both selects the plural form and fills its placeholder, for example 3
        // gives the "3" variant.
        String plural = getResources().getQuantityString(R.plurals.download_notification_queue, queued, queued);
        
        n04 builder = new n04(this, "downloads");
        builder.u.icon = R.drawable.ic_download_notification;
        builder.e = n04.c(title);
        builder.f = n04.c(plural);
        builder.l = 100;
        // A progress of 0.42f gives (int)(42.0f) = 42 against the 100 above; a null progress gives
        // 0.
        builder.m = (int) ((progress != null ? progress.floatValue() : 0.0f) * 100);
        // True only when an item is downloading but reports null progress.
        builder.n = active != null && progress == null;
        builder.d(2);
        builder.d(8);
        builder.v = true;
        builder.g = pendingIntent;
        
        Notification notification = builder.b();
        notification.getClass();
        return notification;
    }
}
