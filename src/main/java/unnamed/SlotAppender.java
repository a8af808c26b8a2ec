/*
 * Record operation that inserts its second argument as a new slot right after the group anchored
 * by its first argument, and registers a c12 value in both changes.e and changes.d. The cursor's i
 * and j move to the new slot for the insert and are restored afterwards.
 */
package unnamed;

public final class SlotAppender extends k54 {
    public static final SlotAppender DEFAULT;

    @Override
    public final void a(md0 recordArguments, ek applier, fs5 cursor, d55 changes, l54 errorContext) {
        s02 anchor = (s02) recordArguments.k(0);
        Object value = recordArguments.k(1);
        if (value instanceof c12) {
            c12 observer = (c12) value;
            changes.e.b(observer);
            changes.d.a(observer);
        }
        if (cursor.n != 0) {
            fm0.a("Can only append a slot if not current inserting");
        }
        int currentGroup = cursor.i;
        int currentEnd = cursor.j;
        int anchorIndex = cursor.c(anchor);
        int slot = cursor.f(cursor.b, cursor.q(anchorIndex + 1));
        cursor.i = slot;
        cursor.j = slot;
        cursor.w(1, anchorIndex);
        // The inserted slot shifts positions at or after it
        if (currentGroup >= slot) {
            // Example: a saved group 5 with slot 3 becomes 6, and its end also moves up by one.
            currentGroup++;
            currentEnd++;
        }
        cursor.c[slot] = value;
        cursor.i = currentGroup;
        cursor.j = currentEnd;
    }

    static {
        SlotAppender slotAppender = new SlotAppender(0, 2, 1);
        DEFAULT = slotAppender;
    }

    public SlotAppender(int i, int i2, int flags) {
        super(i, i2, flags);
    }
}
