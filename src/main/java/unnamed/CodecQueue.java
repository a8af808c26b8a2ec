/*
 * Declares the input-side operations of a codec queue: queueing plain and secure buffers, start,
 * stop, flush, shutdown and parameter updates.
 */
package unnamed;

import android.os.Bundle;

public interface CodecQueue {

    void queueSecureInputBuffer(int i, CryptoInfo cryptoInfo, long j, int i2);
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);
    public void shutdown();
    public void stop();
    public void start();
    public void flush();
    public void setParameters(Bundle params);

}
