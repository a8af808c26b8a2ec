package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** A growable vector of nodes (the pending ones of SkyUiKt's node walk): b(item) appends. */
public class ov3 {
    public final ArrayList<Object> items;

    public ov3(Object[] initial) {
        this.items = new ArrayList<>(initial.length);
    }

    public final void b(Object item) {
        this.items.add(item);
    }

    /** Takes the last item out, or null when there is none. */
    public final Object pop() {
        return this.items.isEmpty() ? null : this.items.remove(this.items.size() - 1);
    }
}
