package unnamed;

/**
 * What a screen hands to its repositories and tasks: the context and, for the backup export, the
 * message of a failed export; for the channel lists (ChannelListQuery), the channel repository.
 */
public final class ChannelCache {
    public final Object context;
    public final Object failureMessage;
    public final Object repository;

    public ChannelCache(Object context, Object failureMessage) {
        this.context = context;
        this.failureMessage = failureMessage;
        this.repository = null;
    }

    /** The channel lists' source: their queries run on this repository's database. */
    public ChannelCache(ChannelRepository repository) {
        this.context = null;
        this.failureMessage = null;
        this.repository = repository;
    }
}
