/*
 * Byte-ordered input stream that can jump to an absolute offset. It marks the stream start at
 * construction and resets to that mark for backward seeks.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Errors.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // Marks with the largest limit so that reset stays valid however many bytes are read
        // later.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        int current = this.position;
        // A backward seek rewinds to 0 and skips the full target. A forward seek skips only the
        // difference; for example, at position 10, seeking 25 skips 15.
        if (current > target) {
            this.position = 0;
            this.stream.reset();
        } else {
            target -= current;
        }
        skip((int) target);
    }

    public SeekableByteOrderedInputStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }
}
