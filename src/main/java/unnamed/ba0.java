package unnamed;

/** The favorites filter (FavoriteChannels) under the name the channel screens read it by (ba0.a). */
public interface ba0 extends da0 {
    ba0 a = FavoriteChannels.INSTANCE;
}
