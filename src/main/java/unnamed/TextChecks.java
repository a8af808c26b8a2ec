package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text blank checks under the name the files call. */
public final class TextChecks {
    private TextChecks() {
    }

    /** isBlank, null counting as blank (the phone setup's device code is null where the device has no id). */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** isNotBlank: some character that is not whitespace. */
    public static boolean hasText(CharSequence text) {
        return !StringsKt.isBlank(text);
    }
}
