/*
 * Client that passes 44 to its superclass and builds its extra Bundle on demand. i adds the real
 * client package name from clientSettings.a whenever it differs from the package of context c, and
 * u always reports true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class ko5 extends p22 {
    public final boolean B;
    public final ll C;
    public final Bundle D;
    public final Integer E;

    public ko5(Context context, Looper looper, ll clientSettings, Bundle bundle, u22 connectionCallbacks, v22 connectionFailedListener) {
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
        this.B = true;
        this.C = clientSettings;
        this.D = bundle;
        // E is clientSettings.f cast to Integer; a non-Integer value there fails here.
        this.E = (Integer) clientSettings.f;
    }

    @Override
    public final Bundle i() {
        ll clientSettings = this.C;
        String packageName = (String) clientSettings.a;
        if (!c.getPackageName().equals(packageName)) {
            this.D.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) clientSettings.a);
        }
        return this.D;
    }

    @Override
    public final boolean u() {
        return this.B;
    }
}
