// Stub: Play services availability (an R8-merged SDK internal of GuideSource; only the members it calls). It answers that the
// services are present, so the players offer casting; the Cast stand-ins (t40, gd3) then find no device on the network.
package unnamed;

import android.content.Context;

public class Availability {
    public static final Object lock = new Object();
    public static final Availability instance = new Availability();

    /** The availability status of an API version: 0, the services are present. */
    public int resolve(Context context, int version) {
        return 0;
    }
}
