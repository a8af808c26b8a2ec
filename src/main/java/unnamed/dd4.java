package unnamed;

import kotlin.ResultKt;

/** kotlin Result helpers under their obfuscated name. */
public final class dd4 {
    private dd4() {
    }

    /** Throws the exception of a failed result (Result.throwOnFailure). */
    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }
    // kcore: a text range packed in a long (TextRange(start, end)).
    public static long h(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
