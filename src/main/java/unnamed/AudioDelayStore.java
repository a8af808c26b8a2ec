package unnamed;

/** The audio delay that the player's audio output applies, in microseconds. */
public final class AudioDelayStore {
    public volatile long delayMicros;
}
