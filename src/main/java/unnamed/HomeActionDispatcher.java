/*
 * Zero-argument callback that, when invoked through a, runs one of two ModernHomeActions handlers
 * for a fixed channel and filter. The handler is chosen by the byte actionId given at
 * construction.
 */
package unnamed;

import kotlin.Unit;

public final class HomeActionDispatcher implements mz1 {
    public final byte actionId;
    public final ModernHomeActions actions;
    public final Channel2 channel;
    public final ChannelFilter filter;

    public HomeActionDispatcher(ModernHomeActions actions, Channel2 channel, ChannelFilter filter, byte actionId) {
        this.actionId = actionId;
        this.actions = actions;
        this.channel = channel;
        this.filter = filter;
    }

    @Override
    public final Object a() {
        byte actionId = this.actionId;
        Unit unit = kl6.a;
        ChannelFilter scope = this.filter;
        Channel2 channel = this.channel;
        ModernHomeActions modernHomeActions = this.actions;
        // Ids 0, 2 and 4 call onPlayChannel with only the channel's id. Every other value,
        // including 1, 3, 5 and negatives, calls onChannelActions with the whole channel. Both
        // handlers receive the filter, and the method returns kl6.a.
        switch (actionId) {
            case 0:
                modernHomeActions.onPlayChannel.o(channel.id, scope);
                return unit;
            case 1:
                modernHomeActions.onChannelActions.o(channel, scope);
                return unit;
            case 2:
                modernHomeActions.onPlayChannel.o(channel.id, scope);
                return unit;
            case 3:
                modernHomeActions.onChannelActions.o(channel, scope);
                return unit;
            case 4:
                modernHomeActions.onPlayChannel.o(channel.id, scope);
                return unit;
            default:
                modernHomeActions.onChannelActions.o(channel, scope);
                return unit;
        }
    }
}
