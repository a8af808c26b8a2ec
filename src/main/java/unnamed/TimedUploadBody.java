/*
 * Streams one 64 KiB buffer into an OkHttp request body again and again until a nanoTime deadline,
 * adding each chunk's size to a shared counter that other threads can read during the upload.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** An upload body of zero bytes, written until the deadline (System.nanoTime), counting what is sent. */
public final class TimedUploadBody extends RequestBody {
    public final long deadline;
    public final AtomicLong sent;

    public TimedUploadBody(long deadline, AtomicLong sent) {
        this.deadline = deadline;
        this.sent = sent;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        byte[] chunk = new byte[65536];
        // The deadline must come from System.nanoTime; one already past sends an empty body and
        // leaves sent unchanged.
        while (System.nanoTime() < deadline) {
            sink.write(chunk);
            sink.flush();
            sent.addAndGet(chunk.length);
        }
    }
}
