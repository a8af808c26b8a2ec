package unnamed;

import kotlin.Unit;

/**
 * A channel tile's clicks in the channel grid, by kind: 4 plays the channel, 5 opens its actions;
 * both with the grid's filter.
 */
public final class ChannelActionLambda implements mz1 {
    public final ModernHomeActions actions;
    public final Channel2 channel;
    public final ChannelFilter filter;
    public final byte kind;

    public ChannelActionLambda(ModernHomeActions actions, Channel2 channel, ChannelFilter filter, byte kind) {
        this.actions = actions;
        this.channel = channel;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 4) {
            actions.onPlayChannel.o(channel, filter);
        } else {
            actions.onChannelActions.o(channel, filter);
        }
        return Unit.INSTANCE;
    }
}
