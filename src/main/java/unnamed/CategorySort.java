package unnamed;

/** The filter that ChannelCommandHandler opens a category's channel list with: every channel. */
public final class CategorySort {
    public static final ChannelFilter DEFAULT = AllChannels.INSTANCE;

    private CategorySort() {
    }
}
