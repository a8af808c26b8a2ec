/*
 * Reads a data source to its end into a growable byte buffer and, unless cancelled, stores an
 * exact-length copy as the result. cancel() may be called from another thread while load() runs,
 * and the loop checks the flag before each read. The source is closed whether loading completes,
 * is cancelled or throws.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayDataLoader extends BaseLoader {
    public byte[] buffer;
    public volatile boolean cancelled;
    public byte[] result;

    public ByteArrayDataLoader(LoaderSource dataSource, LoadSpec loadSpec, int type, Priority priority, int reason, Object tag, long start, long end, String name) {
        super(dataSource, loadSpec, type, priority, reason, tag, start, end, name);
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void load() throws UnsupportedEncodingException, SourceException, LoadException {
        try {
            this.dataSource.open(this.spec);
            int read = 0;
            int length = 0;
            // Reads in 16 KiB chunks, growing the buffer as needed, until end of input or cancellation.
            while (read != -1 && !this.cancelled) {
                byte[] data = this.buffer;
                // Grows by one chunk whenever fewer than 16384 bytes are free past length, so each
                // read has room for a full chunk; e.g. length 20000 in a 32768-byte buffer grows
                // it to 49152. buffer must be non-null before load().
                if (data.length < length + 16384) {
                    data = Arrays.copyOf(data, data.length + 16384);
                    this.buffer = data;
                }
                read = this.dataSource.read(data, length, 16384);
                if (read != -1) {
                    length += read;
                }
            }
            if (!this.cancelled) {
                // When cancelled, result keeps whatever value it had before.
                this.result = Arrays.copyOf(this.buffer, length);
            }
        } finally {
            ColorFactory.closeQuietly(this.dataSource);
        }
    }
}
