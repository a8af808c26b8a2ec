/*
 * Action that passes the owner's listener a FlagUpdate wrapping the given state and returns Unit.
 * The update is built with 6 for kind 0 and with 5 for any other kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetSignalAction implements ActionCallback {
    public final MutableState event;
    public final byte kind;
    public final ChannelCache owner;

    public ResetSignalAction(ChannelCache owner, MutableState event, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChannelCache owner = this.owner;
        MutableState event = this.event;
        // The listener field is cast to ProgressListener on each call, so it must be one when
        // invoke runs.
        switch (kind) {
            case 0:
                ((ProgressListener) owner.listener).invoke(new FlagUpdate(event, (byte) 6));
                return unit;
            default:
                ((ProgressListener) owner.listener).invoke(new FlagUpdate(event, (byte) 5));
                return unit;
        }
    }
}
