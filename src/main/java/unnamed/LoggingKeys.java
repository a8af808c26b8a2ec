/*
 * Declares the boolean preference key "do_not_log_to_logcat" as a shared constant.
 */
package unnamed;

public abstract class LoggingKeys {
    public static final PreferenceKey doNotLogToLogcat = new PreferenceKey("do_not_log_to_logcat", Boolean.class, false, false);
}
