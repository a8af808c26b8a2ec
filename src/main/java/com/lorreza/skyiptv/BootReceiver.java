/*
 * Handles boot broadcasts. On the first broadcast it pulls a settings repository and a premium
 * manager from the application's component. For a boot-completed or quick-boot action on a TV
 * device, it then calls goAsync and launches a ReceiverTask on a default-dispatcher coroutine
 * scope, handing it this receiver, the context and the pending result. Injection runs before the
 * filter, so even ignored broadcasts fill in the fields.
 */
package com.lorreza.skyiptv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import unnamed.SettingsRepository;
import unnamed.ArraySets;
import unnamed.DeviceType;
import unnamed.AppDispatchers;
import unnamed.PremiumManager;
import unnamed.Queries;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ContextExtensions;
import unnamed.AppGraph;
import unnamed.BootReceiverInjector;
import unnamed.Coroutines;
import unnamed.ReceiverTask;
import unnamed.Collections2;

/**
 * Boot receiver: handles boot broadcasts on TV devices asynchronously.
 */
public final class BootReceiver extends BroadcastReceiver {

    // ── Dependencies, injected once on the first broadcast. ──────────────────

    public volatile boolean initialized = false;
    /**
     * Forms double-checked locking together with the volatile initialized flag. The unlocked read
     * skips the monitor once injection is done, and the re-check inside stops two concurrent
     * broadcasts from injecting twice.
     */
    public final Object lock = new Object();
    public SettingsRepository graph;

    public PremiumManager dataProvider;

    public final void inject(Context context, Intent intent) {
        if (initialized) {
            return;
        }
        synchronized ((Object)lock) {
            if (!initialized) {
                AppGraph entryPoint =
                    (AppGraph) (BootReceiverInjector) Queries.componentOf(context);
                SettingsRepository holder = entryPoint.holder();
                this.graph = holder;

                this.dataProvider = (PremiumManager) entryPoint.premiumManagerProvider.get();
                // The flag is written last, so a thread that reads true through the volatile field
                // also sees both dependencies assigned.
                initialized = true;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        {
            // Only the two actions in bootActions on a TV-type device go further; anything else
            // returns before goAsync and the broadcast completes normally.
            if (!Collections2.contains(bootActions, intent.getAction()) || ContextExtensions.deviceType(context) != DeviceType.TV) {
                return;
            }
            // goAsync lets the broadcast outlive onReceive; the pending result travels with the
            // task, which receives it together with the context.
            final BroadcastReceiver.PendingResult pendingResult = goAsync();
            Coroutines.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.defaultDispatcher), null, null, new ReceiverTask(this, context, pendingResult, null, (byte) 2), 3);
        }
    }

    /**
     * Built once in the static initializer from the two action strings and read by onReceive.
     */
    public static final Set<String> bootActions;

    static {
        String[] boot_actions_list = {
            "android.intent.action.BOOT_COMPLETED",
            "android.intent.action.QUICKBOOT_POWERON",
        };

        bootActions = ArraySets.toSet(boot_actions_list);
    }
}
