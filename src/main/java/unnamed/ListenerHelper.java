package unnamed;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * R8-merged listeners; (byte) mode selects the case. 6 (WorkerTaskCoroutine kind 5): counts the
 * presses under way in target (an ObjectHolder) and keeps the owner's pressed flag. 19
 * (WorkerTaskCoroutine kind 6): keeps the interactions under way in target (a MutableObjectList)
 * and the owner's interaction bits. 26 (MainActivity's splash keep-condition, a callback): true
 * while the main view model has not read the settings store yet. 23 and 24 (CastMediaController's
 * cast context task): 23 hands the context to target (a Function1); 24, on failure, lets target
 * (the controller) try again later and drops the callbacks that waited.
 */
public final class ListenerHelper implements FlowCollector<Object>, ActionCallback, o28.SuccessListener, o28.FailureListener {
    public final Object target;
    public final Object owner;
    public final byte mode;

    /** settings part: semantics(mergeDescendants) { block(this) } as the speed test calls it. */
    public static androidx.compose.ui.Modifier listenSize(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, ProgressListener block) {
        return SettingsBaseJoinsKt.semanticsBlockOf(modifier, mergeDescendants, block);
    }

    public ListenerHelper(Object target, Object owner, byte mode) {
        this.target = target;
        this.owner = owner;
        this.mode = mode;
    }

    public ListenerHelper(Object target, byte mode) {
        this(target, null, mode);
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // The live player screen's channel steps (PlayerScreenKt, target its PlayerViewModel2):
            // 0, 3 and 4 the next channel (the status overlay, the live controls, the cast controls),
            // 1 and 2 the previous one (the cast controls, the live controls).
            case 0:
            case 3:
            case 4:
                ((PlayerViewModel2) target).skipTrack(1);
                return Unit.INSTANCE;
            case 1:
            case 2:
                ((PlayerViewModel2) target).skipTrack(-1);
                return Unit.INSTANCE;
            case 26: {
                // The activity's own MainViewModel (same store and key as its lazy viewModel).
                MainViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) target).get(MainViewModel.class);
                return viewModel.settingsStore.state.getValue() == null;
            }
            default:
                throw new AssertionError(mode);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        if (mode != 23) {
            throw new AssertionError(mode);
        }
        ((kotlin.jvm.functions.Function1<Object, Object>) target).invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        if (mode != 24) {
            throw new AssertionError(mode);
        }
        CastMediaController controller = (CastMediaController) target;
        controller.initializing = false;
        controller.pendingCallbacks.clear();
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (mode) {
            case 6: {
                ObjectHolder pressCount = (ObjectHolder) target;
                int count = pressCount.value == null ? 0 : (Integer) pressCount.value;
                if (value instanceof PressInteraction.Press) {
                    count++;
                } else if (value instanceof PressInteraction.Release || value instanceof PressInteraction.Cancel) {
                    count--;
                }
                pressCount.value = count;
                SuspendWorker worker = (SuspendWorker) owner;
                boolean pressed = count > 0;
                if (worker.getPressed() != pressed) {
                    worker.setPressed(pressed);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                @SuppressWarnings("unchecked")
                MutableObjectList<Interaction> interactions = (MutableObjectList<Interaction>) target;
                if (value instanceof HoverInteraction.Enter || value instanceof FocusInteraction.Focus || value instanceof PressInteraction.Press) {
                    interactions.add((Interaction) value);
                } else if (value instanceof HoverInteraction.Exit) {
                    interactions.remove(((HoverInteraction.Exit) value).getEnter());
                } else if (value instanceof FocusInteraction.Unfocus) {
                    interactions.remove(((FocusInteraction.Unfocus) value).getFocus());
                } else if (value instanceof PressInteraction.Release) {
                    interactions.remove(((PressInteraction.Release) value).getPress());
                } else if (value instanceof PressInteraction.Cancel) {
                    interactions.remove(((PressInteraction.Cancel) value).getPress());
                }
                int state = 0;
                for (int i = 0; i < interactions.getSize(); i++) {
                    Interaction interaction = interactions.get(i);
                    if (interaction instanceof HoverInteraction.Enter) {
                        state |= 2;
                    } else if (interaction instanceof FocusInteraction.Focus) {
                        state |= 1;
                    } else if (interaction instanceof PressInteraction.Press) {
                        state |= 4;
                    }
                }
                ((WorkerHost) owner).setInteractionState(state);
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(mode);
        }
    }
}
