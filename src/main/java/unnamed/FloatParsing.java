package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text number parsing under the name the files call. */
public final class FloatParsing {
    private FloatParsing() {
    }

    public static Float toFloatOrNull(String s) {
        return StringsKt.toFloatOrNull(s);
    }
}
