/*
 * Runs one item action on a PlaybackViewModel and records it in mutableState; variant chooses the
 * action. The three-argument constructor always gives variant 0. The two-argument invoke ignores
 * both arguments and runs the same action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateUpdater2 implements ActionCallback, Action2 {
    public final byte variant;
    public final PlaybackViewModel channel;
    public final IdItem state;
    public final MutableState mutableState;

    public StateUpdater2(PlaybackViewModel channel, IdItem state, MutableState mutableState) {
        this.variant = 0;
        this.channel = channel;
        this.state = state;
        this.mutableState = mutableState;
    }

    public StateUpdater2(IdItem state, PlaybackViewModel channel, MutableState mutableState, byte b) {
        this.variant = b;
        this.state = state;
        this.channel = channel;
        this.mutableState = mutableState;
    }

    /** As a group menu entry (GroupMenuContent casts its entries to Action2): the same action. */
    @Override
    public final Object invoke(Object unused, Object unused2) {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                IdItem idItem = this.state;
                // Launches a toggle with the negated enabled flag (true becomes false), then
                // clears mutableState to null.
                this.channel.launch(new ToggleTask(this.channel, idItem.id, idItem.enabled ^ true, null, (byte) 0));
                this.mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Stores the id before launching a move with offset -1. Any variant other than 0
                // and 1 launches offset +1 instead.
                this.mutableState.setValue(this.state.id);
                this.channel.launch(new MoveTask(this.channel, this.state.id, -1, null));
                return Unit.INSTANCE;
            default:
                this.mutableState.setValue(this.state.id);
                this.channel.launch(new MoveTask(this.channel, this.state.id, 1, null));
                return Unit.INSTANCE;
        }
    }
}
