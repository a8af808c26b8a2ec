/*
 * Holds five shared PlaybackState constants, all built with byte 5 and false, differing only in
 * their name strings.
 */
package unnamed;

public abstract class PlaybackStates {
    public static final PlaybackState NO_RESULT = new PlaybackState((byte) 5, "NO_RESULT", false);
    public static final PlaybackState PARAM_CLAUSE_0 = new PlaybackState((byte) 5, "PARAM_CLAUSE_0", false);
    public static final PlaybackState STATE_CANCELLED = new PlaybackState((byte) 5, "STATE_CANCELLED", false);
    public static final PlaybackState STATE_COMPLETED = new PlaybackState((byte) 5, "STATE_COMPLETED", false);
    public static final PlaybackState STATE_REG = new PlaybackState((byte) 5, "STATE_REG", false);
}
