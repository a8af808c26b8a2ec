// Stub: Play services availability; here no Google services are installed (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

import android.content.Context;

public class Availability {
    public static final Object lock = new Object();
    public static final Availability instance = new Availability();

    /** The availability status of an API version: 1, services missing. */
    public int resolve(Context context, int version) {
        return 1;
    }
}
