package unnamed;

/** kotlin.Result.exceptionOrNull on a result value, under the name the files call. */
public final class Results {
    private Results() {
    }

    /** The failure's exception, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
