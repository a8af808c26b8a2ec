/*
 * Client-side binder proxy for a remote bundle receiver interface: onBundle writes the Bundle into
 * a fresh parcel through BundleCodec and sends it as transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxyBase implements BundleReceiver {

    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 3);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        Parcel parcel = this.obtainParcel();
        BundleCodec.writeTyped(parcel, bundle);
        this.transact(parcel, 1);
    }
}
