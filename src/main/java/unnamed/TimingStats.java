package unnamed;

/** The player controller's start-up timing of the current stream (-1 when not measured). */
public final class TimingStats {
    public long startMs;
    public long endMs;
    public boolean active;
}
