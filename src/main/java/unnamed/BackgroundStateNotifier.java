/*
 * Listens for foreground and background changes and fans each change out to every registered
 * AppInstance. While AppInstance.LOCK is held it walks the instances, and for each enabled one it
 * logs and goes through its background callbacks. A change back to the foreground asks each
 * callback's app controller to refresh.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundListener {

    public static final AtomicReference LISTENER_REF = new AtomicReference();


    @Override
    public final void onBackgroundStateChanged(boolean background) {

        synchronized (AppInstance.LOCK) {

            // The map's values are copied into a list while the lock is held, and the loop then
            // reads this copy by index.
            ArrayList list = new ArrayList(AppInstance.INSTANCES.values());

            int size = list.size();

            int index = 0;

            while (index < size) {

                Object object = list.get(index);

                index++;

                AppInstance instance = (AppInstance) object;

                // A disabled instance is skipped entirely, including the debug log line.
                if (instance.enabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");

                    for (BackgroundCallback callback : (CopyOnWriteArrayList<BackgroundCallback>) instance.backgroundCallbacks) {
                        AppInstance app = callback.app;

                        // Only a move to the foreground (background false) triggers a refresh. A
                        // move to the background does nothing for any callback.
                        if (true != background) {
                            ((AppController) app.controller.get()).refresh();
                        }
                    }
                }
            }
        }
    }

}
