/*
 * Immutable token holding its text, a separator character, a flag byte and a position.
 */
package unnamed;

public final class ParsedToken {
    public final String text;
    public final char separator;
    public final byte flags;
    public final int position;

    /**
     * Position defaults to -1 here. Separator and flags are narrowed, so out-of-range ints are
     * truncated, e.g. flags 256 become 0.
     */
    public ParsedToken(String text, int separator, int flags) {
        this.text = text;
        this.separator = (char) separator;
        this.flags = (byte) flags;
        this.position = -1;
    }

    public ParsedToken(String text, int separator, int flags, int position) {
        this.text = text;
        this.separator = (char) separator;
        this.flags = (byte) flags;
        this.position = position;
    }
}
