package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** How a shared flow is fed from its upstream (PlayerUtils2.resolveChannel): buffer, overflow, context, upstream. */
public final class ChannelParams {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final Object scope;
    public final Object flow;

    public ChannelParams(int capacity, BufferOverflow onBufferOverflow, Object scope, Object flow) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.scope = scope;
        this.flow = flow;
    }
}
