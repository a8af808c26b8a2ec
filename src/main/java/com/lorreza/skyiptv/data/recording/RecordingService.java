/*
 * Keeps recordings alive as a foreground service under ID 4101, with a notification on the
 * low-importance "recordings" channel. Each start command first handles the STOP_ALL action by
 * calling cancelRecording for every key in RecordingManager.activeSessions. It then counts
 * recordingsFlow items in the RECORDING state and builds a notification that shows at least one.
 * Like the download service, it starts the ServiceWatch.recordings watcher only on the first start
 * and returns START_NOT_STICKY.
 */
package com.lorreza.skyiptv.data.recording;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.lorreza.zapo.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import unnamed.BaseService;
import unnamed.RecordingManager;
import unnamed.RecordingItem;
import unnamed.RecordingState;
import unnamed.ServiceWatch;
import unnamed.c9;
import unnamed.j10;
import unnamed.n04;
import unnamed.nm2;
import unnamed.ph0;
import unnamed.s83;
import kotlinx.coroutines.CoroutineScope;

public final class RecordingService extends BaseService {
    public static final int DEFAULT_ID = 0;

    /**
     * Must be set before onStartCommand; both reads of it throw via nm2.U("manager") when it is
     * null.
     */
    public RecordingManager recordingManager;
    public final CoroutineScope scope = j10.n();
    public boolean started;

    public RecordingService() {
        super((byte) 1);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The STOP_ALL branch does not return early. After cancelling, the method still creates the
     * channel, rebuilds the notification and calls the foreground start.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        RecordingManager manager;
        Iterator<String> iterator;
        // The notification's stop action cancels every active recording
        if (nm2.i(intent != null ? intent.getAction() : null, "com.lorreza.skyiptv.recording.STOP_ALL")) {
            manager = this.recordingManager;
            if (manager == null) {
                nm2.U("manager");
                throw null;
            }
            
            Set<String> keys = manager.activeSessions.keySet();
            keys.getClass();
            // Iterate over a copy of the keys
            iterator = ph0.v1((Iterable) keys).iterator();
            while (iterator.hasNext()) {
                manager.cancelRecording(iterator.next());
            }
        }

        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("recordings", getString(R.string.recording_channel_name), 2));
        }

        manager = this.recordingManager;
        if (manager == null) {
            nm2.U("manager");
            throw null;
        }

        Iterable<RecordingItem> value = (Iterable) manager.recordingsFlow.getValue();
        int count;
        // An empty collection gives 0 without iterating; other iterables are walked in full.
        if (value instanceof Collection && ((Collection) value).isEmpty()) {
            count = 0;
        } else {
            Iterator<RecordingItem> sessions = value.iterator();
            count = 0;
            while (sessions.hasNext()) {
                if (sessions.next().state == RecordingState.RECORDING) {
                    count++;
                    // Negative only after int overflow, which ends in s83.J0 and the throw.
                    if (count < 0) {
                        s83.J0();
                        throw null;
                    }
                }
            }
        }

        // The count is clamped to at least 1, so a count of 0 still renders the singular title.
        Notification notification = buildNotification(count < 1 ? 1 : count);
        int serviceType = Build.VERSION.SDK_INT >= 29 ? 1 : 0;
        if (Build.VERSION.SDK_INT >= 34) {
            c9.B(this, 4101, notification, serviceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            c9.z(this, 4101, notification, serviceType);
        } else {
            startForeground(4101, notification);
        }

        if (!this.started) {
            this.started = true;
            nm2.E(this.scope, null, null, ServiceWatch.recordings(this), 3);
        }
        return 2;
    }

    @Override
    public final void onDestroy() {
        j10.w(this.scope, null);
        super.onDestroy();
    }

    /**
     * The stop action points back at this service with STOP_ALL, so tapping it re-enters
     * onStartCommand's cancel branch.
     */
    public final Notification buildNotification(int activeCount) {
        Intent stopIntent = new Intent(this, RecordingService.class).setAction("com.lorreza.skyiptv.recording.STOP_ALL");
        // Request code 1 with FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT (201326592). It is kept apart
        // from the launch intent's code 2 and the download service's code 3.
        PendingIntent stopPending = PendingIntent.getService(this, 1, stopIntent, 201326592);

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // When the package has no launch intent, the notification is built without a tap action.
        PendingIntent launchPending = launchIntent != null
                ? PendingIntent.getActivity(this, 2, launchIntent, 67108864)
                : null;

        String title = getResources().getQuantityString(R.plurals.recording_notification_title, activeCount, activeCount);
        String text = getString(R.string.recording_notification_text);

        n04 builder = new n04(this, "recordings");
        builder.u.icon = R.drawable.ic_recording_notification;
        builder.e = n04.c(title);
        builder.f = n04.c(text);
        builder.d(2);
        builder.d(8);
        builder.g = launchPending;
        // stopPending is attached here with the stop label; firing it delivers STOP_ALL to
        // onStartCommand.
        builder.a(0, stopPending, getString(R.string.recording_notification_stop));

        Notification notification = builder.b();
        notification.getClass();
        return notification;
    }
}
