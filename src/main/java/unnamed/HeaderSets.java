package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Request headers of a stream, as the data source takes them. */
public final class HeaderSets {
    public static final Set DEFAULT = Collections.EMPTY_SET;

    private HeaderSets() {
    }

    public static Map<String, String> toHeaders(Map headers) {
        return new LinkedHashMap<String, String>(headers);
    }
}
