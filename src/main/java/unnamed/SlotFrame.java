package unnamed;

/**
 * values and callbacks are parallel arrays whose length is fixed when the frame is built.
 */
public final class SlotFrame {
    public int index;
    public final AnimationScope owner;
    public final Object[] values;
    public final SubscribeCallback[] callbacks;

    public SlotFrame(int size, AnimationScope animationScope) {
        this.owner = animationScope;
        this.values = new Object[size];
        this.callbacks = new SubscribeCallback[size];
    }
}
