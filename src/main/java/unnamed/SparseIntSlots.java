/*
 * Ten int slots with a bitmask marking which have been set; setSlot ignores indexes outside 0 to
 * 9, and getSlotOrDefault reads slot 4, or 0xFFFF when it is unset.
 */
package unnamed;

public final class SparseIntSlots {
    public final int[] slots = new int[10];
    public int presentMask;

    public final void setSlot(int keyCode, int slotValue) {
        if (keyCode >= 0) {
            int[] slots1 = this.slots;
            if (keyCode < slots1.length) {
                this.presentMask |= 1 << keyCode;
                slots1[keyCode] = slotValue;
            }
        }
    }

    public final int getSlotOrDefault() {
        if ((this.presentMask & (1<<4)) != 0) return this.slots[4];
        return 0xFFFF;
    }
}
