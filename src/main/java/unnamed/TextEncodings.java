/*
 * Exposes UTF-8 as a shared static Charset constant.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets by name. */
public final class TextEncodings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Private constructor: the class holds constants only.
     */
    private TextEncodings() {
    }
}
