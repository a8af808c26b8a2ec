package unnamed;

/** The time of the last emitted progress update or save, in milliseconds, that a download's progress callback keeps. */
public final class ProgressThrottle {
    public long lastMillis;
}
