package unnamed;

/**
 * What a screen hands to its repositories and tasks: the context and, for the backup export, the
 * message of a failed export.
 */
public final class ChannelCache {
    public final Object context;
    public final Object failureMessage;

    public ChannelCache(Object context, Object failureMessage) {
        this.context = context;
        this.failureMessage = failureMessage;
    }
}
