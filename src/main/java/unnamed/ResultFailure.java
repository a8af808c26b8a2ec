package unnamed;

/** The failed outcome of a runCatching block (kotlin Result.Failure) as the Java files make it. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
