/*
 * Holds one insertion-ordered LinkedHashMap, created empty with the holder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder {
    public final LinkedHashMap map = new LinkedHashMap();
}
