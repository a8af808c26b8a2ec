// Stand-in: the app's analytics tracker over Firebase Analytics, which the registry does not serve.
// Nothing is sent; the user properties are kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsTracker {
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    /** The events logged (PlaylistAddedEvent...), kept in memory. */
    public final List<Object> events = new ArrayList<>();

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public synchronized void record(Object event) {
        events.add(event);
    }
}
