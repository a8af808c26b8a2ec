/*
 * Applies one of four updates to three shared MutableState slots, chosen by kind whenever the
 * action runs through invoke or a. Kind 0 moves source's value into target and clears source and
 * flag. Kind 1 hands source and target to PlayerScreenKt.resetState and sets flag to true. Kind 2
 * flips the Boolean in source and resets target and flag. Any other kind clears source, then turns
 * target off if it was on, or otherwise sets flag to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateUpdateAction implements ActionCallback {

    public final byte kind;

    public final MutableState source;
    public final MutableState target;
    public final MutableState flag;

    public StateUpdateAction(MutableState mutableState, MutableState mutableState2,MutableState mutableState3,byte k) {
        this.kind = k;
        this.source = mutableState;
        this.target = mutableState2;
        this.flag = mutableState3;
    }

    /** PlayerScreenKt runs it as an ActionCallback: invoke is the body below. */
    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flag;
        MutableState mutableState2 = this.target;
        MutableState mutableState3 = this.source;
        switch (k) {
            case 0:
                mutableState2.setValue(mutableState3.getValue());
                mutableState3.setValue(null);
                mutableState.setValue(null);
                return unit;
            case 1:
                PlayerScreenKt.resetState(mutableState3, mutableState2);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // source must hold a non-null Boolean here, or unboxing throws
                // NullPointerException.
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                PlayerScreenKt.resetState(mutableState2, mutableState);
                return unit;
            default:
                mutableState3.setValue(Boolean.FALSE);
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
