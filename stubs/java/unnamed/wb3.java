// Stub: the Cast SDK's MediaMetadata (play-services-cast, not served; R8-renamed).
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class wb3 {
    /** The images. */
    public final List<fx6> u = new ArrayList<>();
    /** The fields by key. */
    public final Bundle v = new Bundle();

    public wb3(int type) {
    }

    /** Checks that the key is a known one; every key is taken here. */
    public static void c(String key) {
    }
}
