// Stub: the Cast SDK's SessionManager (play-services-cast-framework, not served; R8-renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class kl5 {
    public final List<Object> listeners = new ArrayList<>();

    /** endCurrentSession(stopCasting): there is no session to end. */
    public void b(boolean stopCasting) {
    }
}
