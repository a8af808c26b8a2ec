/*
 * Stateless encoder whose a writes an rb6 as two fields, its a under startMs and its b under
 * endMs.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements h14 {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final fq1 startMs;
    public static final fq1 endMs;

    static {
        // Each descriptor stores its lm tag under the ox4 class key in an unmodifiable copy of the
        // map; the start field gets tag 1 and the end field tag 2.
        lm startTag = new lm(1);
        HashMap startProperties = new HashMap<>();
        startProperties.put(ox4.class, startTag);
        startMs = new fq1("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
        lm endTag = new lm(2);
        HashMap endProperties = new HashMap<>();
        endProperties.put(ox4.class, endTag);
        endMs = new fq1("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        rb6 range = (rb6) value;
        i14 context = (i14) encoderContext;
        context.d(startMs, range.a);
        context.d(endMs, range.b);
    }
}
