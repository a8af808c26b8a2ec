package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import java.util.Objects;

/**
 * One runnable covers three jobs, chosen by kind. Kind 0 hands a SessionResult to a waiting
 * future. Kind 1 runs a callback for a known binder. Any other kind starts a network request.
 */
public final class TaskRunnable implements Runnable {

    public final byte kind;

    public final Object first;
    public final Object second;
    public final int number;
    public final Object payload;


    public TaskRunnable(Object obj,Object obj2, int i, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.number = i;
        this.payload = obj3;
    }

    /**
     * Shortcut for kind 1. The payload must be the Callback that case runs.
     */
    public TaskRunnable(ServiceOwner owner, IBinder binder, Callback callback, int i) {
        this.kind = (byte) 0x1;
        this.first = owner;
        this.second = binder;
        this.payload = callback;
        this.number = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0x0:
                ServiceOwner owner = (ServiceOwner) this.first;
                IBinder binder = (IBinder) this.second;
                int i = this.number;
                SessionResult sessionResult = (SessionResult) this.payload;
                ServiceRegistry serviceRegistry = owner.f;
                serviceRegistry.j0();
                Token token = serviceRegistry.A(binder);
                Splitter manager = null;
                Record record;
                // An unknown binder, token or record drops the result without logging.
                if (token != null) {
                    record = (Record) ((Map2) serviceRegistry.v).get(token);
                } else {
                    record = null;
                }
                if (record != null) {
                    manager = record.b;
                }
                if (manager != null) {
                    // The future is removed while manager.d is held. A second result for the same
                    // number then finds nothing.
                    synchronized (manager.d) {
                        PendingFuture sequencedFuture = (PendingFuture) ((Map2) manager.e).remove(Integer.valueOf(i));
                        if (sequencedFuture != null) {
                            // On a type mismatch the future has already left the map. It is logged
                            // and never completed here.
                            if (sequencedFuture.value.getClass() == SessionResult.class) {
                                sequencedFuture.l(sessionResult);
                                break;
                            }
                            Log2.i0("SequencedFutureManager", "Type mismatch, expected " + sequencedFuture.value.getClass() + ", but was " + ((Class<?>) SessionResult.class));
                        }
                    }
                }
                break;
            case 0x1:
                ServiceOwner owner2 = (ServiceOwner) this.first;
                IBinder binder2 = (IBinder) this.second;
                Callback command = (Callback) this.payload;
                int i2 = this.number;
                Token token2 = owner2.f.A(binder2);
                // The command runs only while the binder still maps to a token; otherwise it is
                // dropped.
                if (token2 != null) {
                    command.a(token2, i2);
                    break;
                }
                break;
            default:
                NetworkTask networkTask = (NetworkTask) this.first;
                Request2 request = (Request2) this.second;
                int i3 = this.number;
                Runnable runnable = (Runnable) this.payload;
                Dispatcher2 downloadInfo = networkTask.f;
                try {
                    Dispatcher2 downloadInfo2 = networkTask.c;
                    Objects.requireNonNull(downloadInfo2);
                    // This action is queued before the connectivity check, so it goes out whether
                    // the request runs now or waits.
                    downloadInfo.q(new Action(downloadInfo2, (byte) 0x1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) networkTask.a.getSystemService("connectivity")).getActiveNetworkInfo();
                    // With no connected network, the request is queued for retry with the same
                    // number instead of failing.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        downloadInfo.q(new RetryAction(i3, networkTask, request));
                    } else {
                        networkTask.a(request, i3);
                    }
                } catch (NetworkException e) {
                    // The failure is passed on with the number raised by one; for example, 2
                    // becomes 3.
                    networkTask.d.Y(request, i3 + 1, false);
                } finally {
                    // Runs on every path, including exceptions other than NetworkException.
                    runnable.run();
                }
                break;
        }
    }
}
