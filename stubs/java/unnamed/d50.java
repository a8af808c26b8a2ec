// Stub: the Cast SDK's CastSession (play-services-cast-framework, not served; R8-renamed); no session is ever made here.
package unnamed;

import com.google.android.gms.cast.CastDevice;

public class d50 {
    /** The remote media client. */
    public k55 j;
    /** The device cast to. */
    public CastDevice k;
}
