package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text trimming under the name the files call. */
public final class CharOps {
    private CharOps() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
