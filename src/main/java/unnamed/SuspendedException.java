package unnamed;

/** Added as suppressed to a failure to carry the composition's stack trace (PlayerUtils2.processSuppressedExceptions). */
public final class SuspendedException extends Exception {
    public final StackTraceInfo trace;

    public SuspendedException(StackTraceInfo trace) {
        super("Composition stack when thrown:");
        this.trace = trace;
    }
}
