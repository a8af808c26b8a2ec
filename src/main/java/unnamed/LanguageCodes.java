package unnamed;

import androidx.media3.common.util.Util;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/** Language codes compared in one form (media3's normalized IETF tag, lower case). */
public final class LanguageCodes {
    public static final Map table = Collections.EMPTY_MAP;

    private LanguageCodes() {
    }

    public static String normalize(String language) {
        String normalized = Util.normalizeLanguageCode(language.trim());
        return (normalized != null ? normalized : language).toLowerCase(Locale.ROOT);
    }
}
