package unnamed;

import android.app.Notification;
import android.app.Service;

/** ServiceCompat.startForeground for API 34 (B) and API 29 (z), which take a service type. */
public final class c9 {
    private c9() {
    }

    public static void B(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    public static void z(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    /** jshared: Canvas.enableZ() / disableZ() (a reorder or inorder barrier, API 29). */
    public static void k(android.graphics.Canvas canvas, boolean enable) {
        if (enable) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
