package unnamed;

import java.util.HashMap;

/** A semantics configuration: u its values by key (g(key) reads one). */
public class vi5 {
    public final Values u = new Values();

    public static final class Values {
        private final HashMap<Object, Object> map = new HashMap<>();

        public Object g(Object key) {
            return this.map.get(key);
        }

        public void put(Object key, Object value) {
            this.map.put(key, value);
        }
    }
}
