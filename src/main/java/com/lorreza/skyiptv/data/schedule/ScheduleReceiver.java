/*
 * Resolves a store and a coroutine scope from the application's entry point the first time a
 * broadcast arrives. It then hands each received intent to a ReceiveJob launched in that scope.
 * The receiver keeps the broadcast open with goAsync and passes the pending result, the intent and
 * itself to the job.
 */
package com.lorreza.skyiptv.data.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppGraph;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Coroutines;
import unnamed.Queries;
import unnamed.ReceiveJob;
import unnamed.ScheduleEntryPoint;
import unnamed.Store;

// Receives schedule broadcasts and handles them asynchronously in a coroutine.
public final class ScheduleReceiver extends BroadcastReceiver {
    public Store repository;
    public CoroutineScope scope;
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    /**
     * Double-checked initialization: the volatile flag lets later calls skip the lock, and the
     * second check inside the lock stops two racing broadcasts from resolving dependencies twice.
     */
    public final void initDependencies(Context context, Intent intent) {
        if (this.initialized) {
            return;
        }

        synchronized (this.lock) {
            if (this.initialized) {
                return;
            }
            AppGraph graph = (AppGraph) (ScheduleEntryPoint) Queries.entryPointOf(context);
            this.repository = (Store) graph.storeProvider.get();
            this.scope = (CoroutineScope) graph.scopeProvider.get();
            // Set last, so a thread that reads true through the volatile flag also sees both
            // fields assigned.
            this.initialized = true;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        initDependencies(context, intent);
        // goAsync is only valid while onReceive runs, which is why it is taken here rather than
        // inside the job that receives the pending result.
        final PendingResult pending = goAsync();
        CoroutineScope scope = this.scope;
        // A null scope stops here and never reaches the launch below.
        if (scope == null) {
            Coroutines.throwUninitialized("scope");
            throw null;
        }
        // The broadcast is processed in the receiver's coroutine scope.
        Coroutines.launch(scope, null, null, new ReceiveJob(intent, this, pending, null, (byte) 16), 3);
    }
}
