/*
 * Binder interface for table invalidation callbacks whose descriptor, after each '$' becomes '.',
 * reads androidx.room.IMultiInstanceInvalidationCallback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface TableInvalidationCallback extends IInterface {
    String DESCRIPTOR =
            "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
