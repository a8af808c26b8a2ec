package unnamed;

/**
 * The system bars' room at the screen's edges, in dp, as a screen's top bar pads itself by it
 * (SwitchableComposeLambda case 8 reads top).
 */
public final class ScreenInsets {
    public final float top;
    public final float bottom;

    public ScreenInsets(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
