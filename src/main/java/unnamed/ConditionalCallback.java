/*
 * Runs one of two actions on a HitTarget, chosen by a mode byte fixed at construction.
 */
package unnamed;

public final class ConditionalCallback implements ActionCallback {
    public final byte mode;
    public final HitTarget callback;

    public ConditionalCallback(HitTarget hitTarget, byte b) {
        this.mode = b;
        this.callback = hitTarget;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Object unit = VoidResult.instance;
        HitTarget hitTarget = this.callback;
        // Mode 0 calls onTap; any other value calls onCancel; both return the void result.
        switch (b) {
            case 0:
                hitTarget.onTap();
                return unit;
            default:
                hitTarget.onCancel();
                return unit;
        }
    }
}
