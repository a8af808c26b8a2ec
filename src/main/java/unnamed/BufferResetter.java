/*
 * A LayoutSpec whose emit rewinds a SlotEditor to its first group and slot, leaving no pending
 * node count.
 */
package unnamed;

public final class BufferResetter extends LayoutSpec {
    public static final BufferResetter DEFAULT_INSTANCE = new BufferResetter(0, 0, 3);

    public BufferResetter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.LayoutSpec
    public final void emit(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ChannelSource source) {
        // A reset while inserts are pending fails first, so the cursor fields below are never
        // rewritten mid-insert.
        if (slots.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        slots.prepareReset();
        slots.currentGroup = 0;
        // Capacity minus gap length is the number of occupied group entries, so the group cursor
        // now spans all of them.
        slots.currentGroupEnd = slots.capacity() - slots.gapLength;
        slots.currentSlot = 0;
        slots.currentSlotEnd = 0;
        slots.nodeCount = 0;
    }
}
