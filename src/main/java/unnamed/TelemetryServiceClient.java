/*
 * Client that binds to the Google Play services client telemetry service, passing the
 * ServiceClient base its looper, clock, listeners and the fixed value 270. The overrides give that
 * base the service descriptor, the start action, the minimum version, the features and the request
 * extras, and wrap the binder that comes back. The options given to the constructor are read only
 * when the extras bundle is built.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClockSource2 clockSource2, TelemetryOptions telemetryOptions, ConnectionListener connectionListener, ConnectionListener connectionListener2) {
        super(context, looper, 270, clockSource2, connectionListener, connectionListener2);
        this.options = telemetryOptions;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null; an in-process RemoteBinderProxy is reused, and any other
        // binder is wrapped under the telemetry descriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof RemoteBinderProxy) {
            return (RemoteBinderProxy) queryLocalInterface;
        }
        return new RemoteBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", (byte) 0);
    }

    @Override
    public final int getMinVersion() {
        return 203400000;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return AlignmentValue.FEATURES;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Bundle getRequestExtras() {
        TelemetryOptions telemetryOptions = this.options;
        // Throws NullPointerException when options is null; the api entry is added only when it is
        // set, so the bundle may be empty.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryOptions.api;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }
}
