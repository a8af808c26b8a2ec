package unnamed;

/**
 * What a screen hands to its repositories and tasks: the context and, for the backup export, the
 * message of a failed export; for the channel lists (ChannelListQuery), the channel repository;
 * for the settings screen, the parental PIN's actions (set, remove, lock now, lock change).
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

    public Object setPinAction;
    public Object removePinAction;
    public Object lockNow;
    public Object onLockChanged;
    /** The one-argument listener ResetSignalAction hands its flag updates to; none is set here. */
    public Object listener;

    /** The settings screen's PIN actions, bound to its PinController. */
    public ChannelCache(Action3 setPinAction, SuspendFunction2 removePinAction, ActionCallback lockNow, ProgressListener onLockChanged) {
        this.context = null;
        this.failureMessage = null;
        this.repository = null;
        this.setPinAction = setPinAction;
        this.removePinAction = removePinAction;
        this.lockNow = lockNow;
        this.onLockChanged = onLockChanged;
    }
}
