/*
 * Adds nothing to g47: all three constructor arguments pass straight through.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends g47 {
    public RemoteBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
