package unnamed;

/** The companion of the encoded durations (Durations.COMPANION). */
public final class DurationCompanion {
}
