/*
 * Callback that sends a listener a value 50 above or below a stored integer. Direction 0 adds and
 * any other direction subtracts.
 */
package unnamed;

import kotlin.Unit;

public final class AdjustCountAction implements ActionCallback {
    public final ProgressListener state;
    public final Integer value;
    public final byte direction;

    public AdjustCountAction(ProgressListener state, Integer value, byte direction) {
        this.direction = direction;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte direction = this.direction;
        Unit unit = kl6.a;
        Integer num = this.value;
        ProgressListener state = this.state;
        // Example: value 200 gives 250 for direction 0 and 150 for any other direction. A null
        // value throws when it is unboxed.
        switch (direction) {
            case 0:
                state.invoke(num.intValue() + 50);
                break;
            default:
                state.invoke(num.intValue() - 50);
                break;
        }
        return unit;
    }
}
