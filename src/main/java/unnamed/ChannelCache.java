package unnamed;

/**
 * The app's settings and channel store as the repositories and view models receive it (its
 * members come with the callers that use them).
 */
public interface ChannelCache {
}
