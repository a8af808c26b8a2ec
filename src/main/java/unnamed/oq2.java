package unnamed;

/** Constants under the name SkyUiKt reads: Z the zero offset. */
public final class oq2 {
    public static final int Z = 0;

    private oq2() {
    }
}
