/*
 * Disposable handle that empties one slot of an EventChannel's ring buffer, but only while the
 * slot is still live and still holds this object, then asks the channel to compact.
 */
package unnamed;

public final class BufferSlotCleaner implements Disposable {
    public final EventChannel buffer;
    public final long index;
    public final Object value;
    public final TaskCallback2 continuation;

    public BufferSlotCleaner(EventChannel buffer, long index, Object value, TaskCallback2 continuation) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        EventChannel eventChannel = this.buffer;
        synchronized (eventChannel) {
            // Indices below the head are already consumed, so nothing is cleared for them.
            if (this.index < eventChannel.headIndex()) {
                return;
            }
            // Masking with length - 1 maps the index into the array and relies on a power-of-two
            // slot count, e.g. index 10 in 8 slots lands at 2.
            Object[] slots = eventChannel.slots;
            // Only clear the slot while it still holds this cleaner.
            if (slots[((int) this.index) & (slots.length - 1)] != this) {
                return;
            }
            BufferSlots.set(slots, this.index, BufferSlots.EMPTY);
            // Runs under the channel lock, so no other writer can touch the slots between the
            // clear and the compaction.
            eventChannel.compact();
        }
    }
}
