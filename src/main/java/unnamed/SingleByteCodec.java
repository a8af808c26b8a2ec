/*
 * Passes result.k(0) to output.U; INSTANCE is a shared codec built with 0, 1 and 1 for k54.
 */
package unnamed;

public final class SingleByteCodec extends k54 {
    public static final SingleByteCodec INSTANCE = new SingleByteCodec(0, 1, 1);

    public SingleByteCodec(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void a(md0 result, ek tracker, fs5 output, d55 spanCounter, l54 context) {
        output.U(result.k(0));
    }
}
