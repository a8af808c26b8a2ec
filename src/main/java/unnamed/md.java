package unnamed;

/**
 * Merged lambda set of which the first commit builds only case 13, as SkyUiKt.DEFAULT_MAPPER; no
 * first-commit line calls it, so it holds its case and nothing more.
 */
public final class md {
    public final int mode;

    public md(byte mode) {
        this.mode = mode;
    }
}
