package unnamed;

import java.util.AbstractList;

/** An enum's entries in declaration order (kotlin's EnumEntries), as the app's enums expose them. */
public final class Entries extends AbstractList {
    private final Object[] values;

    public Entries(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
