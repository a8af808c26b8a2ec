package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** A growable vector of nodes (the pending ones of SkyUiKt's node walk): b(item) appends. */
public class ov3 {
    public final ArrayList<Object> items;

    public ov3(Object[] initial) {
        this.items = new ArrayList<>(initial.length);
    }

    /** jshared: the number of items (CoroutineFunctions' focus walk reads it as w). */
    public int w;

    public final void b(Object item) {
        this.items.add(item);
        this.w = this.items.size();
    }

    /** Takes the last item out, or null when there is none. */
    public final Object pop() {
        Object item = this.items.isEmpty() ? null : this.items.remove(this.items.size() - 1);
        this.w = this.items.size();
        return item;
    }

    /** jshared: takes the item at index out (MutableVector.removeAt). */
    public final Object m(int index) {
        Object item = this.items.remove(index);
        this.w = this.items.size();
        return item;
    }
}
