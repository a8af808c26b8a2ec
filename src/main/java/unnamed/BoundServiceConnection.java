/*
 * Manages one service binding identified by a key. bind() builds the intent, marks the connection
 * as binding, and calls the connector's bindService under a relaxed StrictMode VM policy on
 * Android S and above. If the bind is accepted, it posts a delayed handler message that carries
 * the key. The platform callbacks run under the manager's lock. Each one cancels that message,
 * records the binder and component name, and passes the event to every registered
 * ServiceConnection before it updates state. A dead binding takes the same path as a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {

    /**
     * Supplies the context, connector, handler, timeout and the lock that both connection
     * callbacks hold.
     */
    public final ConnectionManager manager;

    /**
     * Values are ServiceConnection objects that receive each connect and disconnect event. They
     * are iterated while manager.lock is held, so a change made from another thread during that
     * iteration without the lock would throw ConcurrentModificationException.
     */
    public final HashMap callbacks;

    /**
     * Holds the result of the last bindService call. Only bind() writes it, so it stays true after
     * a later disconnect.
     */
    public boolean bound;

    public final ConnectionKey key;

    // 1 connected, 2 disconnected, 3 binding
    public byte state;

    /**
     * Non-null only between a connect and the next disconnect. componentName keeps the last name
     * it was given even after a disconnect.
     */
    public IBinder binder;

    public ComponentName componentName;

    public BoundServiceConnection(ConnectionManager manager, ConnectionKey key) {
        this.manager = manager;
        this.key = key;
        this.callbacks = new HashMap();
        // Starts disconnected (2) until bind() moves it to binding.
        this.state = 2;
    }

    /**
     * Returns the resolution result from intent creation without changing state. Otherwise it
     * returns SUCCESS when the bind is accepted, or a result with code 16 when it is refused, in
     * which case state is back to 2.
     */
    public final ConnectionResult bind(String clientName, Executor executor) {
        Intent service;
        try {
            service = IntentFactory.createIntent(this.manager.context, this.key);
        } catch (ResolvableConnectionException resultError) {
            return resultError.connectionResult;
        }

        this.state = 3;
        // The saved policy is restored in the finally block whether bindService returns normally
        // or throws.
        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
        // Below S the policy is left as it is, so the restore in finally just reapplies the same
        // policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.setVmPolicy(StrictModeCompat.relax(new StrictMode.VmPolicy.Builder(oldPolicy)).build());
        }

        try {
            ConnectionManager manager = this.manager;
            ServiceConnector connector = manager.connector;
            Context context = manager.context;
            ConnectionKey key = this.key;
            int flags = 4225;
            this.bound = connector.bindService(context, clientName, service, this, flags, executor);
            if (this.bound) {
                // Time out the binding if no connection arrives
                Message message = manager.handler.obtainMessage(1, key);
                // The message's obj is the key, which is what removeMessages(1, key) in both
                // callbacks matches to cancel this timeout.
                manager.handler.sendMessageDelayed(message, manager.timeoutMs);
                return ConnectionResult.SUCCESS;
            }

            this.state = 2;

            // An IllegalArgumentException from this unbind is swallowed so the method still
            // reports the refused bind.
            try {
                connector.unbindService(context, this);
            } catch (IllegalArgumentException ignored) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // Routing here cancels the pending timeout and tells callbacks onServiceDisconnected,
        // exactly as a normal disconnect does.
        this.onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ConnectionManager manager = this.manager;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;

            ServiceConnection callback;
            // The loop's update clause calls each callback after it is fetched. Callbacks run
            // while the lock is held and before state becomes 1, so a callback that reads state
            // still sees the previous value.
            for (Iterator iterator = this.callbacks.values().iterator(); iterator.hasNext(); callback.onServiceConnected(name, service)) {
                callback = (ServiceConnection)iterator.next();
            }

            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionManager manager = this.manager;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = name;

            ServiceConnection callback;
            for (Iterator iterator = this.callbacks.values().iterator(); iterator.hasNext(); callback.onServiceDisconnected(name)) {
                callback = (ServiceConnection)iterator.next();
            }

            // As in the connect path, state changes only after every callback has run.
            this.state = 2;
        }
    }
}
