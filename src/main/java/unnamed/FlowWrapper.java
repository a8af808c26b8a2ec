package unnamed;

/**
 * Adds no behaviour and only passes the channel to its superclass.
 */
public final class FlowWrapper extends ColorFactory {
    public FlowWrapper(Channel channel) {
        super(channel);
    }
}
