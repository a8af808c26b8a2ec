/*
 * Publishes each log record at Level.ALL under a short tag derived from a class name. It uses the
 * metadata keys and formatter copied from LogDefaults at construction.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class CallerAwareLogger extends LogContext {
    public final LogFormatter formatter;
    public final Set metadataKeys;

    public CallerAwareLogger(String str) {
        super(str);
        this.metadataKeys = LogDefaults.KEYS;
        this.formatter = LogDefaults.FORMATTER;
    }

    @Override
    public final void process(LogRecord logRecord) {
        // The name comes from the record's CLASS_NAME context entry, then the logger name, then
        // the log site; the first non-null one wins.
        String str = (String) logRecord.context().get(LogKeys.CLASS_NAME);
        if (str == null) {
            str = (String) this.loggerName;
        }
        if (str == null) {
            LogSite logSite = logRecord.site;
            if (logSite == null) {
                Errors.warn("cannot request log site information prior to postProcess()");
                return;
            }
            str = logSite.fullName();
            // 46 and 36 are '.' and '$', so a nested-class suffix after the last dot is dropped:
            // "a.b.Outer$Inner" finds '$' at 9 and becomes "a.b.Outer".
            int lastIndexOf = str.lastIndexOf(46);
            int indexOf = str.indexOf(36, lastIndexOf);
            if (indexOf >= 0) {
                str = str.substring(0, indexOf);
            }
        }
        Level level = Level.ALL;
        LogFormatter logFormatter = this.formatter;
        LogDefaults.publish(logRecord, AppUtils.shortenTagName(str), level, this.metadataKeys, logFormatter);
    }
}
