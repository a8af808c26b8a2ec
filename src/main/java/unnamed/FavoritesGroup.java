package unnamed;

/** The player channel list's favourites group key (PlayerScreenKt): {@link FavoriteChannels}. */
public final class FavoritesGroup {
    public static final ChannelFilter INSTANCE = FavoriteChannels.INSTANCE;

    private FavoritesGroup() {
    }
}
