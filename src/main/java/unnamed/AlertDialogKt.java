package unnamed;

/** Kotlin's error(message) (an IllegalStateException) under the name the files call. */
public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The throw of a when without a matching branch (NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
