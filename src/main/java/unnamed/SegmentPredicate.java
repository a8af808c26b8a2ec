package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Merged one-argument predicates; mode picks the case. */
public final class SegmentPredicate implements Function1<Object, Boolean> {
    public final byte mode;

    public SegmentPredicate(byte mode) {
        this.mode = mode;
    }

    @Override
    public Boolean invoke(Object value) {
        switch (this.mode) {
            case 25:
                // UrlSanitizer.redactSecrets: only non-blank secrets are replaced
                return !StringsKt.isBlank((String) value);
            default:
                throw new IllegalStateException("SegmentPredicate mode " + this.mode);
        }
    }
}
