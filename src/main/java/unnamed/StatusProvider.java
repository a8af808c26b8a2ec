/*
 * Supplies a Google Play services Status through a single getStatus method.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
    public Status getStatus();
}
