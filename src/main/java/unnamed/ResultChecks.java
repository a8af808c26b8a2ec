package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under the name the files call. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
