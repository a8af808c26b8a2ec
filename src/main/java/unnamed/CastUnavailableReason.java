package unnamed;

/**
 * Why casting cannot start (the live player screen shows a message for each): the device has no
 * Cast support, or Play services are not available.
 */
public enum CastUnavailableReason {
    UNSUPPORTED,
    UNAVAILABLE;

    /** The reasons in declaration order (the screen builds its message map over them). */
    public static final ReasonEntries entries = new ReasonEntries(values());
}
