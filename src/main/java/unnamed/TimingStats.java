package unnamed;

/** The player controller's video stall watch (TaskRunnable kind 5); -1 when there is no baseline. */
public final class TimingStats {
    public long stallSince;
    public long lastSampleMs;
    public boolean stalled;
    public long lastTotal;
    public long lastDropped;
    public long expectedTotal;
}
