package unnamed;

/** A thread waiting on a SlotHolder, linked to the next waiter; TOMBSTONE marks a released stack. */
public final class SlotNode {
    public static final SlotNode TOMBSTONE = new SlotNode();

    volatile Thread thread;
    volatile SlotNode next;
}
