package unnamed;

/** How many low frame-rate readings in a row the current stream has had (reset on each prepare). */
public final class ErrorCounter {
    public int lowFpsStreak;
}
