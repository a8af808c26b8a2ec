/*
 * Linked node with a reference count, whose one packed int word decides removal: the node may be
 * unlinked once the word equals getPointerLimit() and a next node exists, i.e. the pointer half is
 * zero and the cleaned half has reached the limit (for limits under 65536). Pointer changes step
 * the word by 65536, cleanups by one.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class CleanablePointerNode extends ReferenceNode implements BaseListener {

    // Upper 16 bits count pointers to this node, lower 16 bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(CleanablePointerNode.class, "cleanedAndPointers$volatile");
    public final long id;
    public static final long offset;

    static
    {
        try {
            Unsafe instance = UnsafeHolder.UNSAFE;
            Field field = CleanablePointerNode.class.getDeclaredField("cleanedAndPointers$volatile");
            // Lets Unsafe reads and CAS hit the same field the updater changes.
            offset = instance.objectFieldOffset(field);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isRemovable() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, offset) == this.getPointerLimit() && this.getNext() != null;
    }

    public final boolean tryRelease() {
        // Drops one pointer; e.g. limit 4, one pointer and four cleaned slots: 65540 becomes 4, so
        // the result is true when a next node exists.
        return (updater.addAndGet(this, -65536) == this.getPointerLimit() && this.getNext() != null);
    }

    public abstract int getPointerLimit();

    public abstract void cleanup(int index, AnimationScope scope);

    public CleanablePointerNode(final long id, final CleanablePointerNode previous, final int numPointers) {
        super(previous);
        this.id = id;
        this.cleanedAndPointers$volatile = numPointers << 16;
    }

    public final void decrementPointers() {
        // Counts one more cleaned slot; hitting the limit means no pointers remain, so the node
        // unlinks itself.
        if (updater.incrementAndGet(this) == this.getPointerLimit()) {
            this.remove();
        }

    }

    public final boolean tryAddPointer() {
        while(true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            Object node = this;
            long fieldOffset = offset;
            int current = unsafe.getIntVolatile(node, fieldOffset);
            // A node already at the limit with a successor is never revived; otherwise the CAS
            // loop retries until its increment lands.
            if (current == this.getPointerLimit() && this.getNext() != null) {
                return false;
            }

            if (unsafe.compareAndSwapInt(node, fieldOffset, current, current + '\uffff' + 1)) {
                return true;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
