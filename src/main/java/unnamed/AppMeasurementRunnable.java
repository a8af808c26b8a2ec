/*
 * Runnable that performs one of two actions for an AppMeasurementDynamiteService and a
 * BundleReceiver, chosen by the kind byte given at construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementRunnable implements Runnable {
    public final byte kind;
    public final BundleReceiver session;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleReceiver bundleReceiver, byte b) {
        this.kind = b;
        this.session = bundleReceiver;
        this.service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        BundleReceiver bundleReceiver = this.session;
        switch (this.kind) {
            case 0:
                // Kind 0 brackets a begin/end pair on the dispatcher, then takes a snapshot and
                // posts a DispatchTask carrying that snapshot and the receiver.
                Dispatcher dispatcher = appMeasurementDynamiteService.e.getDispatcher();
                dispatcher.begin();
                dispatcher.end();
                Snapshot snapshot = dispatcher.snapshot(false);
                dispatcher.post(new DispatchTask(dispatcher, snapshot, bundleReceiver, (byte) 10));
                return;
            default:
                Logger logger = appMeasurementDynamiteService.e.logger;
                // Every other kind checks that the logger is initialized before use, then delivers
                // to the receiver with the MeasurementHost's debug flag, where a null flag counts
                // as false.
                MeasurementHost.checkInitialized(logger);
                MeasurementHost measurementHost = appMeasurementDynamiteService.e;
                Boolean bool = measurementHost.debugEnabled;
                logger.deliver(bundleReceiver, bool != null && bool.booleanValue());
                return;
        }
    }
}
