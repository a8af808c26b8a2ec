/*
 * Executor that routes each runnable to one of five target kinds, chosen by the variant byte. The
 * target must have the type its variant casts to, or execute throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final byte variant;
    public final Object target;

    public ExecutorAdapter(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Variants 0 to 3 post to an animation, handler, handler holder or executor holder target.
        switch (this.variant) {
            case 0:
                ((FocusOwnerHolder) this.target).postOnAnimation(runnable);
                return;
            case 1:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            case 2:
                Strings.post(((HandlerHolder) this.target).handler, runnable);
                return;
            case 3:
                ((ExecutorHolder) this.target).post(runnable);
                return;
            // Any variant above 3 falls through to the ServiceOwner dispatch.
            default:
                ((ServiceOwner) this.target).dispatch(runnable);
                return;
        }
    }
}
