package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the fields the services set directly: e title, f text, g content
 * intent, l/m/n progress max, value and indeterminate, u the icon and flags, v silent. b() hands
 * them to the real builder and builds.
 */
public class n04 extends NotificationCompat.Builder {
    public final Notification u;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int l;
    public int m;
    public boolean n;
    public boolean v;

    public n04(Context context, String channelId) {
        super(context, channelId);
        this.u = new Notification();
    }

    /** NotificationCompat.Builder.limitCharSequenceLength */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /** Sets a Notification flag (2 ongoing, 8 only alert once). */
    public final void d(int flag) {
        this.u.flags |= flag;
    }

    /** addAction(icon, title, intent) */
    public final void a(int icon, PendingIntent intent, CharSequence title) {
        addAction(icon, title, intent);
    }

    public final Notification b() {
        setContentTitle(this.e);
        setContentText(this.f);
        setContentIntent(this.g);
        setProgress(this.l, this.m, this.n);
        setSilent(this.v);
        setSmallIcon(this.u.icon);
        setOngoing((this.u.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setOnlyAlertOnce((this.u.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        return build();
    }
}
