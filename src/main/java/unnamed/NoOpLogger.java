/*
 * Logger that discards every message and event; INSTANCE is a shared singleton.
 */
package unnamed;

import java.util.Map;

public final class NoOpLogger implements LogSink {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void log(String str) {
    }

    @Override
    public final void logEvent(String str, Map map) {
    }
}
