/*
 * Turns a TrackItem into an ItemAction sent to the dispatcher, with kind choosing the action
 * variant: kind 0 builds variant 3 and any other kind builds variant 2.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class ItemActionHandler implements SingleArgFunction {
    public final byte kind;
    public final SingleArgFunction callback;
    public final State settingsState;
    public final ActionDispatcher dispatcher;

    public ItemActionHandler(ActionDispatcher dispatcher, State settingsState, SingleArgFunction callback, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.settingsState = settingsState;
        this.callback = callback;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        SingleArgFunction callback = this.callback;
        State settingsState = this.settingsState;
        ActionDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                TrackItem item = (TrackItem) value;
                // getClass() throws NullPointerException here when value is null, before anything
                // is dispatched.
                item.getClass();
                // The flag passed with the action is true only when the item is selectable and the
                // current FeatureSettings report enabled; settings are read at call time, not at
                // construction.
                dispatcher.dispatch(new ItemAction(callback, item, (byte) 3), item.selectable && ((FeatureSettings) settingsState.getValue()).isEnabled());
                return unit;
            default:
                TrackItem otherItem = (TrackItem) value;
                otherItem.getClass();
                dispatcher.dispatch(new ItemAction(callback, otherItem, (byte) 2), otherItem.selectable && ((FeatureSettings) settingsState.getValue()).isEnabled());
                return unit;
        }
    }
}
