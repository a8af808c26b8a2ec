package unnamed;

/**
 * Merged lambda set of which the first commit builds only case 13, as SkyUiKt.DEFAULT_CALLBACK; no
 * first-commit line calls it, so it holds its case and nothing more.
 */
public final class zw1 {
    public final int mode;

    public zw1(byte mode) {
        this.mode = mode;
    }
}
