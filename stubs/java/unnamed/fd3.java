// Stub: androidx.mediarouter's MediaRouter.RouteInfo (R8-renamed); nothing makes one here.
package unnamed;

public class fd3 {
    /** Id, name, description; g: enabled. */
    public String c;
    public String d;
    public String e;
    public boolean g;

    /** matchesSelector. */
    public boolean e(zc3 selector) {
        return false;
    }
}
