/*
 * Holder of three values whose index is narrowed to short, so values past 16 bits wrap, e.g. 70000
 * becomes 4464.
 */
package unnamed;

public final class PackedInfo {
    public final short index;
    public final boolean enabled;
    public final int count;

    public PackedInfo(int index, int pack , boolean enabled) {
        this.index = (short) index;
        this.enabled = enabled;
        this.count = pack;
    }
}
