package unnamed;

/**
 * One line of a list with its place in it (kotlin's IndexedValue under the names the item content
 * reads): SwitchLambda kind 28 lists the OSS licence screen's lines so, the licence body first, and
 * VodDetailsRenderer kind 3 draws each, giving the focus requester to position 0.
 */
public final class LabelEntry {
    public final int position;
    public final Object label;

    public LabelEntry(int position, Object label) {
        this.position = position;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelEntry)) {
            return false;
        }
        LabelEntry entry = (LabelEntry) other;
        return position == entry.position && java.util.Objects.equals(label, entry.label);
    }

    @Override
    public int hashCode() {
        return position * 31 + (label == null ? 0 : label.hashCode());
    }

    @Override
    public String toString() {
        return "LabelEntry(position=" + position + ", label=" + label + ")";
    }
}
