/*
 * Runs one deferred action against a compose host view, chosen by the kind byte fixed at
 * construction. Kind 2 and every unlisted kind remeasure the root node. Kind 1 clears the host's
 * pending hover-exit flag and replays its stored hover event. Kind 0 runs the host's out-of-frame
 * action queue inside a trace section.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

// Deferred work posted by the compose host view; the kind selects what runs.
public final class AndroidOwnerTask implements Runnable {
    public final ComposeHostView owner;
    public final byte kind;

    public AndroidOwnerTask(ComposeHostView owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ComposeHostView owner = this.owner;
        switch (this.kind) {
            default: {
                ComposeHostView.remeasure(owner.getRoot());
                return;
            }
            case 2: {
                ComposeHostView.remeasure(owner.getRoot());
                return;
            }
            case 1: {
                // The flag is cleared before the check, so it ends false whether the event is
                // replayed or only warned about.
                owner.hoverExitPending = false;
                MotionEvent event = owner.hoverEvent;
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored action is not dispatched.
                if (event.getActionMasked() == 10) {
                    owner.dispatchHover(event);
                    return;
                }
                Errors.warn("The ACTION_HOVER_EXIT event was not cleared.");
                return;
            }
            case 0: {
                ActionQueue queue = owner.outOfFrameActions;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Drains the queue from the end until it is empty.
                    while (!queue.isEmpty()) {
                        ActionCallback callback = (ActionCallback)queue.removeLast();
                        callback.invoke();
                    }
                    return;
                }
                finally {
                    // Ending the section in finally keeps trace sections balanced when a callback
                    // throws; callbacks not yet removed then stay queued.
                    Trace.endSection();
                }
            }
        }
    }
}
