/*
 * Holds the shared border specs and a default shape holder. A factory returns one of the two
 * shared specs when its width resolves to NaN, and builds a new spec otherwise.
 */
package unnamed;

public abstract class BorderDefaults {
    public static final BorderSpec DefaultBorderStroke;
    public static final CodecHolder DefaultShape = new CodecHolder(new CornerShape((byte) 28), (byte) 0);
    public static final BorderSpec NoBorderStroke;

    static {
        long j;
        j = Color2.UNSPECIFIED;
        DefaultBorderStroke = new BorderSpec(true, Float.NaN, j);
        NoBorderStroke = new BorderSpec(false, Float.NaN, j);
    }

    public static BorderSpec create(boolean z, float f, int i) {
        long j;
        // Bit 1 of i restores the default z = true and bit 2 restores the default f = NaN, so a
        // caller can pass placeholder values for omitted arguments.
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        // The colour is always the unspecified colour, whatever the arguments were.
        j = Color2.UNSPECIFIED;
        if (FloatCompare.equal(f, Float.NaN) && ColorUtils.equal(j, j)) {
            if (z) {
                return DefaultBorderStroke;
            }
            return NoBorderStroke;
        }
        return new BorderSpec(z, f, j);
    }
}
