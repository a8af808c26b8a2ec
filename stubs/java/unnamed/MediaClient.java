// Stub: a Cast media client with its pending requests and listeners (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MediaClient {
    public final List<Object> pending = new ArrayList<>();
    public final List<Entry> listeners = new ArrayList<>();

    public static final class Entry {
        public final byte kind;
        public final Object target;

        public Entry(byte kind, Object target) {
            this.kind = kind;
            this.target = target;
        }
    }
}
