/*
 * Runs one of two UI actions on a channel, chosen by the state byte that each constructor fixes: 0
 * for the constructor taking a GroupState, 1 for the one taking a MediaQuery. Both constructors
 * fill the same untyped fields with different types, and invoke casts them back according to
 * state, so fields and state must stay paired. Each branch ends by incrementing the shared scope
 * counter and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Arrays;
import kotlin.Unit;

public final class CompletionTask implements ActionCallback {

    /**
     * 0 selects the channel-opening branch in invoke; 1, or any other value, selects the
     * MediaQuery branch.
     */
    public final byte state;
    public final Object sink;
    public final Channel2 item;
    public final Object payload;
    public final Object label;
    public final MutableState flowA;
    public final MutableState flowB;
    public final MutableIntState scope;

    public CompletionTask(Channel2 channel, GroupState snapshot, ChannelOpener opener, MutableState snapshot2, MutableState listService, MutableState snapshot3, MutableIntState coroutineScope) {
        this.state = 0;
        this.item = channel;
        this.sink = snapshot;
        this.payload = opener;
        this.flowA = snapshot2;
        this.label = listService;
        this.flowB = snapshot3;
        this.scope = coroutineScope;
    }

    public CompletionTask(MediaQuery mediaQuery, Channel2 channel, MessageHost messageHost, String messageFormat, MutableState snapshotMutableState, MutableState snapshotMutableState2, MutableIntState coroutineScope) {
        this.state = 1;
        this.sink = mediaQuery;
        this.item = channel;
        this.payload = messageHost;
        this.label = messageFormat;
        this.flowA = snapshotMutableState;
        this.flowB = snapshotMutableState2;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        byte state = this.state;
        Unit unit = UnitValue.INSTANCE;
        MutableIntState scope = this.scope;
        MutableState flowB = this.flowB;
        MutableState flowA = this.flowA;
        Object label = this.label;
        Object payload = this.payload;
        Channel2 item = this.item;
        Object sink = this.sink;
        switch (state) {
            case 0:
                GroupState snapshot = (GroupState) sink;
                ChannelOpener opener = (ChannelOpener) payload;
                State coroutineScope = (State) label;
                // flowA is cleared before the branch choice, so it is reset even when a prompt is
                // shown.
                flowA.setValue(null);
                // Locked channels go through snapshot.prompt with a PinConfirmAction, passing
                // whether the PinState has a session. Unlocked ones go into flowB when the
                // PinState is not enabled, and are otherwise opened directly with true.
                if (item.locked) {
                    boolean hasSession = ((PinState) coroutineScope.getValue()).hasSession();
                    snapshot.prompt(new PinConfirmAction(opener, item, (byte) 0), hasSession);
                } else if (!((PinState) coroutineScope.getValue()).enabled) {
                    flowB.setValue(item);
                } else {
                    opener.open(item.id, true);
                }
                scope.setIntValue(scope.getIntValue() + 1);
                return unit;
            default:
                MediaQuery mediaQuery = (MediaQuery) sink;
                MessageHost messageHost = (MessageHost) payload;
                String messageFormat = (String) label;
                long channelId = item.id;
                // Starts a ProviderUpdateLambda for this channel id in the MediaQuery's view-model
                // scope, then shows messageFormat filled with the channel name, with a
                // DelayedLaunchTask attached.
                Coroutines.launch(ViewModelScopes.of(mediaQuery), null, null, new ProviderUpdateLambda(mediaQuery, channelId, null, (byte) 0), 3);
                messageHost.show(String.format(messageFormat, Arrays.copyOf(new Object[]{item.name}, 1)), new DelayedLaunchTask(mediaQuery, item, (byte) 1));
                // Both flows are cleared here, unlike branch 0, which may set flowB.
                flowA.setValue(null);
                flowB.setValue(null);
                scope.setIntValue(scope.getIntValue() + 1);
                return unit;
        }
    }
}
