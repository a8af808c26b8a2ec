package unnamed;

/** The player channel list's "all channels" group key (PlayerScreenKt): {@link AllChannels}. */
public final class AllGroup {
    public static final ChannelFilter INSTANCE = AllChannels.INSTANCE;

    private AllGroup() {
    }
}
