/*
 * Base class whose filter and formatter default to the shared DEFAULT instances and whose log
 * method does nothing unless a subclass overrides it.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LoggingBase {

    public LogFilter getFilter() {
        return LogFilter.DEFAULT;
    }

    public LogFormatter getFormatter() {
        return Formatters.DEFAULT;
    }

    public void log(
        String message,
        Level level,
        boolean ignoringFilter
    ) {}

}
