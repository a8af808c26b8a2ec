package unnamed;

/** A listener on a SlotHolder; TOMBSTONE marks a completed listener stack. */
public final class SlotState {
    public static final SlotState TOMBSTONE = new SlotState();
}
