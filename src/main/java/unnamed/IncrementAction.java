/*
 * Adds one to a shared Compose int state each time the callback runs, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class IncrementAction implements ActionCallback {
    public final MutableIntState counter;
    public final byte kind;

    public IncrementAction(MutableIntState counter, byte kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // Delegates to run, so both entry points have the same effect.
        return run();
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState itemList = this.counter;
        // Every branch performs the same increment, so kind does not change the result: a counter
        // at 4 becomes 5. At Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
        switch (b) {
            case 0:
                itemList.setValue(itemList.getValue() + 1);
                return unit;
            case 1:
                itemList.setValue(itemList.getValue() + 1);
                return unit;
            default:
                itemList.setValue(itemList.getValue() + 1);
                return unit;
        }
    }
}
