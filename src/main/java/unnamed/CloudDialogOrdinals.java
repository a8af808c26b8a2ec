package unnamed;

/** The kind of each cloud confirmation dialog by ordinal: 1 restore, 2 delete. */
public final class CloudDialogOrdinals {
    public static final int[] BY_ORDINAL = {1, 2};

    private CloudDialogOrdinals() {
    }
}
