// Stub: Play services' WebImage (not served; R8-renamed).
package unnamed;

import android.net.Uri;

public class fx6 {
    public fx6(Uri url, int width, int height) {
    }
}
