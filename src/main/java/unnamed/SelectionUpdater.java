/*
 * Callback that dispatches a SelectionTask over the stored selection to the PlaybackViewModel and
 * then updates a dialog state, choosing the task flags by the action byte. Action 0 builds the
 * task with true and variant 0, action 1 with false and variant 0, and any other value with true
 * and variant 1. The first two then set the state to HIDDEN, and the rest set it to null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.Set;

public final class SelectionUpdater implements ActionCallback {
    public final byte action;
    public final PlaybackViewModel host;
    public final MutableState mutableState;
    public final Set selection;

    public SelectionUpdater(PlaybackViewModel playbackViewModel, Set set, MutableState mutableStateFlow, byte kind) {
        this.action = kind;
        this.host = playbackViewModel;
        this.selection = set;
        this.mutableState = mutableStateFlow;
    }

    @Override
    public final Object invoke() {
        byte tag = this.action;
        DialogState hidden = DialogState.HIDDEN;
        VoidResult msg = VoidResult.INSTANCE;
        MutableState flow = this.mutableState;
        Set keys = this.selection;
        switch (tag) {
            case 0: {
                Collection set2 = (Collection)keys;
                PlaybackViewModel vm = this.host;
                SelectionTask state2 = new SelectionTask(set2, vm, true, null, (byte)0);
                // In every branch the task is dispatched before the dialog state changes, and each
                // branch returns VoidResult.INSTANCE.
                vm.dispatch(state2);
                flow.setValue(hidden);
                return msg;
            }
            case 1: {
                Collection collection1 = (Collection)keys;
                PlaybackViewModel playbackViewModel1 = this.host;
                SelectionTask task = new SelectionTask(collection1, playbackViewModel1, false, null, (byte)0);
                playbackViewModel1.dispatch(task);
                flow.setValue(hidden);
                return msg;
            }
            default: {
                Collection collection2 = (Collection)keys;
                PlaybackViewModel playbackViewModel2 = this.host;
                SelectionTask task2 = new SelectionTask(collection2, playbackViewModel2, true, null, (byte)1);
                playbackViewModel2.dispatch(task2);
                flow.setValue(null);
                return msg;
            }
        }
    }
}
