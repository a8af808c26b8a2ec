/*
 * Runnable carrying an AnalyticsController, a timestamp and a kind byte, all fixed at
 * construction. The reset path runs a fixed order of steps on the worker thread. It logs, restarts
 * the session timer at the current elapsed realtime and clears stored events. It rewrites
 * preferences with the timestamp as the reset time and queues a reset request on the service
 * client. Finally it resets the tracker's monitor and records on the controller whether collection
 * was disabled.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// Kind 0 stores the session timeout; any other kind resets the collected analytics data.
public final class SessionResetTask implements Runnable {

    public final byte kind;

    public final long timestamp;

    public final AnalyticsController owner;

    public SessionResetTask(AnalyticsController owner, long timestamp, byte kind) {

        this.kind = kind;

        // Kind 1 stores owner as given; every other kind rejects a null owner with
        // NullPointerException here, at construction.
        switch (kind) {

            case 1:

                this.timestamp = timestamp;

                this.owner = owner;

                break;

            default:

                this.timestamp = timestamp;


                Objects.requireNonNull(owner);

                this.owner = owner;

                break;
        }
    }


    @Override
    public final void run() {

        byte kind = this.kind;
        long timestamp = this.timestamp;
        AnalyticsController owner = this.owner;

        switch (kind) {

            case 0:

                AnalyticsModule module = (AnalyticsModule) owner.module;

                AnalyticsPrefs prefs = module.prefs;

                AnalyticsModule.checkPrefs(prefs);

                // The timestamp is stored unchanged as the timeout value and then logged with it.
                prefs.sessionTimeout.set(timestamp);

                AnalyticsLogger logger = module.logger;

                AnalyticsModule.checkLogger(logger);

                logger.debug.logWithValue(timestamp, "Session timeout duration set");

                break;

            default:

                // Both checks run before anything is cleared.
                owner.checkOnWorkerThread();
                owner.checkInitialized();

                AnalyticsModule module2 = (AnalyticsModule) owner.module;

                AnalyticsLogger logger2 = module2.logger;

                AnalyticsModule.checkLogger(logger2);

                logger2.debug.log("Resetting analytics data (FE)");

                ActivityTracker tracker = module2.tracker;

                AnalyticsModule.checkTracker(tracker);

                tracker.checkOnWorkerThread();

                SessionTimer timer = tracker.timer;

                // The pending timeout task is cancelled first. Then both timer marks are set to
                // the same elapsed-realtime value, so the new session starts with no elapsed time.
                timer.timeoutTask.cancel();

                AnalyticsModule module3 = (AnalyticsModule) timer.module;

                // getClass only fails fast on a null clock; the time itself comes from
                // SystemClock.elapsedRealtime.
                module3.clock.getClass();

                long elapsedRealtime = SystemClock.elapsedRealtime();
                SessionTimer timerRef = timer;

                timerRef.startTime = elapsedRealtime;

                timerRef.lastEventTime = elapsedRealtime;


                module2.eventStore().clearAll();
                // The disabled state is read once, after events are cleared, and used twice: for
                // the reset flag and for owner.disabledOnReset.
                boolean disabled = !module2.isEnabled();

                AnalyticsPrefs prefs2 = module2.prefs;

                AnalyticsModule.checkPrefs(prefs2);

                prefs2.resetTime.set(timestamp);

                AnalyticsModule module4 = (AnalyticsModule) prefs2.module;

                AnalyticsPrefs prefs3 = module4.prefs;

                AnalyticsModule.checkPrefs(prefs3);

                // The instance id is cleared only when a non-empty one is stored; an empty or
                // missing id is left untouched.
                if (!TextUtils.isEmpty(prefs3.instanceId.get())) {
                    prefs2.instanceId.set(null);
                }

                prefs2.engagementTime.set(0L);

                prefs2.sessionTime.set(0L);

                // The reset flag is written only when the settings are not overridden.
                if (!module4.settings.isOverridden()) {

                    prefs2.storeResetFlag(disabled);
                }

                prefs2.pendingLink.set(null);

                prefs2.pendingLinkTime.set(0L);

                prefs2.pendingParams.set(null);

                ServiceClient client = module2.serviceClient();

                client.checkOnWorkerThread();
                client.checkInitialized();

                // The request is created before prepareReset and the local cache reset run, and it
                // is queued only after both.
                ServiceRequest request = client.createRequest(false);

                client.prepareReset();

                AnalyticsModule module5 = (AnalyticsModule) client.module;

                module5.localCache().reset();

                ServiceCall call = new ServiceCall(client, request, (byte) 0);

                client.enqueue(call);

                AnalyticsModule.checkTracker(tracker);

                tracker.monitor.resetState();

                owner.disabledOnReset = disabled;
                // Ends by asking the service client to fetch a value into a new AtomicReference
                // that is not kept here.
                module2.serviceClient().fetchValue(new AtomicReference());

                break;
        }

    }

}
