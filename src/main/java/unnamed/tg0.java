package unnamed;

/** The backup settings' confirmation dialog that is open: restoring from the cloud, or deleting the cloud copy. */
public enum tg0 {
    RESTORE,
    DELETE
}
