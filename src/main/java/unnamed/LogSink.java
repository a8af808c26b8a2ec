package unnamed;

import java.util.Map;

/** Where the app sends its log messages and analytics events. */
public interface LogSink {
    void log(String message);

    void logEvent(String name, Map params);
}
