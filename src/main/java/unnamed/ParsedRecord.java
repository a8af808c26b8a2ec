package unnamed;

import java.nio.ByteBuffer;

/** One record of a tagged binary stream (PlayerUtils2.parseRecords): its tag and its body. */
public final class ParsedRecord {
    public final int tag;
    public final ByteBuffer body;

    public ParsedRecord(int tag, ByteBuffer body) {
        this.tag = tag;
        this.body = body;
    }
}
