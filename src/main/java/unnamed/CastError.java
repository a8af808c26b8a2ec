package unnamed;

/**
 * Why casting failed (VodPlayerKt shows a message for each: 0 cast_unsupported, 1 cast_unavailable);
 * entries lists them in order, as VodPlayerKt reads it.
 */
public enum CastError {
    UNSUPPORTED,
    UNAVAILABLE;

    public static final EntryList entries = new EntryList(values());
}
