// Stub: the Cast SDK's load request of a RemoteMediaClient (play-services-cast-framework, not served; R8-renamed).
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class ke7 extends BasePendingResult {
    public ke7(k55 client, ub3 request, byte mode) {
    }
}
