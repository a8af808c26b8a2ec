/*
 * Binder interface through which a remote service reports a ServiceStatus; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onResult(ServiceStatus status) throws RemoteException;
}
