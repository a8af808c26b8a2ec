package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Byte formatters handed to joinToString; mode 3 writes a byte as two uppercase hex digits, mode 17 a digest byte as two lowercase ones. */
public final class ByteFormatter implements Function1 {
    public final byte mode;

    public ByteFormatter(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        switch (mode) {
            case 3:
                // A MAC address byte: two uppercase hex digits (masked, so (byte) -1 gives "FF").
                return String.format("%02X", ((Byte) value) & 0xff);
            case 17:
                return String.format(Locale.ROOT, "%02x", (Byte) value);
            default:
                throw new AssertionError(mode);
        }
    }
}
