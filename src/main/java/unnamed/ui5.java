package unnamed;

/** Semantics action keys under the name SkyUiKt reads: i sets a progress value. */
public final class ui5 {
    public static final hj5 i = new hj5("SetProgress", true, new mc5((byte) 15));

    private ui5() {
    }
}
