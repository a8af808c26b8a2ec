/*
 * Subclass that hands a Channel straight to ChannelFlowBase and adds no behaviour of its own.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class FlowWrapper extends ChannelFlowBase {
    public FlowWrapper(Channel channel) {
        super(channel);
    }
}
