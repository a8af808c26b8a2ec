package unnamed;

/** How many playback errors the current stream has had (reset on each prepare). */
public final class ErrorCounter {
    public int count;
}
