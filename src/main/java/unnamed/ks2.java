package unnamed;

/**
 * Merged lambda set of which the first commit builds only case 4, as SkyUiKt.DEFAULT_SIZE_SPEC; no
 * first-commit line calls it, so it holds its case and nothing more.
 */
public final class ks2 {
    public final int mode;

    public ks2(byte mode) {
        this.mode = mode;
    }

    // kcore: IconCompat's unreadable icon source (ComposeUtils.toIcon): an IllegalStateException with the message and the uri.
    public static void h(Object uri, String message) {
        throw new IllegalStateException(message + uri);
    }
}
