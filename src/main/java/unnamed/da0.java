package unnamed;

/**
 * A channel list's filter as the channel screens (CoroutineFunctions.ChannelsScreen, its content and
 * empty state) name it: ChannelFilter is one, so the screens take the filters the navigation hands
 * them; z90.a, ba0.a, ca0.a and aa0 are its kinds.
 */
public interface da0 {
}
