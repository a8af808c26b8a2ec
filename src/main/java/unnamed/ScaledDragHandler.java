/*
 * Pointer-input handler that feeds drag gestures to handlers sharing one DragAccumulator and one
 * ChannelRequest2. The ChannelRequest2 is built from the scaled drag distance and the MutableState
 * action. reverse selects one of two gesture paths: detectDrag with a start handler and a delta
 * handler, or awaitGesture with a DragDetectorSpec that wraps the same kinds of handlers. The
 * method passes up the suspension marker when gesture handling suspends, and otherwise returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class ScaledDragHandler implements PointerInputEventHandler {

    public final float scale;

    public final boolean reverse;

    public final MutableState action;


    public ScaledDragHandler(float scale, boolean reverse, MutableState action) {
        this.scale = scale;
        this.reverse = reverse;
        this.action = action;
    }


    @Override
    public final Object invoke(PointerInputScope pointer, Continuation continuation) {
        PointerInputScope scope = pointer;
        // Multiplying by density converts scale from density-independent units to pixels. A scale
        // of 10 on a density of 2.5 gives 25.
        float scaledScroll = scope.getDensity() * this.scale;

        // One accumulator instance is shared by the start handler and the request, so both paths
        // reset and read the same running count.
        DragAccumulator tickCount = new DragAccumulator();
        ChannelRequest2 channelRequest = new ChannelRequest2(tickCount, scaledScroll, this.action, (byte) 3);

        if (this.reverse) {
            Object result = Geometry.detectDrag(scope, new DragStartHandler(tickCount, (byte) 1), new DragDeltaHandler(channelRequest, (byte) 0), continuation, 5);

            // COROUTINE_SUSPENDED must be returned as is so the caller suspends. Any other result
            // falls through to Unit.
            if (result == ct0.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            Object result = AlignmentValue.awaitGesture(scope, new DragDetectorSpec(new MappingFunction((byte) 10), new DragDeltaHandler(channelRequest, (byte) 1), new DragStartHandler(tickCount, (byte) 2), new ByteConfig((byte) 4), null, (byte) 2), continuation);

            if (result == ct0.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return kl6.a;
    }

}
