/*
 * A continuation frame for a suspending withTimeoutOrNull call on an AwaitPointerEventScope. On
 * resume it records the result and calls the function again with itself.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class SuspendInvokeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AwaitPointerEventScope owner;

    public SuspendInvokeContinuation(AwaitPointerEventScope layoutNode, Continuation2 $completion) {
        super($completion);
        this.owner = layoutNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells the
        // re-entered function it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeoutOrNull(0L, null, this);
    }
}
