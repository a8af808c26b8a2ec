package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text charset (UTF-8, kotlin.text.Charsets.UTF_8) under the name the files read. */
public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
