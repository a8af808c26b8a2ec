package unnamed;

/**
 * A live channel group of the active provider as the player's channel list lists it
 * (PlayerScreenKt): the category's row id, name, channel count and whether the viewer locked it.
 */
public final class GroupChannel {
    public final long id;
    public final String name;
    public final int count;
    public final boolean locked;

    public GroupChannel(long id, String name, int count, boolean locked) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.locked = locked;
    }
}
