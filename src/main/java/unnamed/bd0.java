package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets: a is UTF-8. */
public final class bd0 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private bd0() {
    }
}
