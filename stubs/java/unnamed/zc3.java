// Stub: androidx.mediarouter's MediaRouteSelector (R8-renamed).
package unnamed;

public class zc3 {
}
