package unnamed;

/**
 * Small mutable flags of one owner, made with the owner's kind: 1 the player controller's buffer
 * state (lowBuffer, active), 4 MainActivity's mouse state (dragging: a primary-button mouse drag is
 * being re-dispatched as a finger touch).
 */
public final class BufferState {
    public final byte kind;
    public boolean dragging;
    public boolean lowBuffer;
    public boolean active;

    public BufferState(byte kind) {
        this.kind = kind;
    }
}
