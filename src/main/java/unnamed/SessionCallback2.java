/*
 * Callback that receives a SessionResult with a sequence number and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface SessionCallback2 {
    void onResult(SessionResult result, int sequence) throws RemoteException;
}
