package unnamed;

/** The favorites' channel filter under the name the modern home's tabs read it by (MainTabContent). */
public final class FavoriteSource {
    public static final FavoriteChannels INSTANCE = FavoriteChannels.INSTANCE;

    private FavoriteSource() {
    }
}
