package unnamed;

/**
 * A slot table writer as SkyUiKt.releaseSlot reads it: c the slots, g(index) the position of a
 * slot index in them. Compose internals copied into SkyUiKt; no first-commit caller passes one.
 */
public abstract class fs5 {
    public Object[] c;

    public abstract int g(int index);
}
