/*
 * Folds bytes into two 64-bit accumulators in 16-byte blocks. update stages input in a 23-byte
 * little-endian buffer, drainBlocks mixes every full block staged there, and mixBlock reads two
 * longs and combines them into accumulator1 and accumulator2. totalLength counts only mixed bytes,
 * so up to 15 staged bytes are held only in the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamingHasher {
    public long accumulator1;
    public long accumulator2;
    public final ByteBuffer buffer;
    public int totalLength;

    public StreamingHasher() {
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.accumulator1 = 0L;
        this.accumulator2 = 0L;
        this.totalLength = 0;
    }

    public final void drainBlocks() {
        ByteBuffer byteBuffer = this.buffer;
        // flip exposes the staged bytes for reading. compact then moves the leftover, which is
        // fewer than 16 bytes, to the front and returns the buffer to write mode.
        byteBuffer.flip();
        while (byteBuffer.remaining() >= 16) {
            mixBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    // Mixes one 16-byte block into both accumulators.
    public final void mixBlock(ByteBuffer byteBuffer) {
        long firstLane = byteBuffer.getLong();
        long secondLane = byteBuffer.getLong();
        long mixed1 = Long.rotateLeft(firstLane * (-8663945395140668459L), 31) * 5545529020109919103L ^ this.accumulator1;
        this.accumulator1 = mixed1;
        this.accumulator1 = (Long.rotateLeft(mixed1, 27) + this.accumulator2) * 5 + 1390208809;
        long mixed2 = Long.rotateLeft(5545529020109919103L * secondLane, 33) * (-8663945395140668459L) ^ this.accumulator2;
        this.accumulator2 = mixed2;
        this.accumulator2 = (Long.rotateLeft(mixed2, 31) + this.accumulator1) * 5 + 944331445;
        this.totalLength += 16;
    }

    public final StreamingHasher update(byte[] bytes) {
        int length = bytes.length;
        ByteBuffer input = ByteBuffer.wrap(bytes, 0, length).order(ByteOrder.LITTLE_ENDIAN);
        int remaining = input.remaining();
        ByteBuffer byteBuffer = this.buffer;
        // Input that fits is only staged, and a block is mixed once 16 or more bytes sit in the
        // buffer. Otherwise the buffer is topped up to 16 and mixed, whole blocks are read
        // straight from input, and the tail is staged. For example, 10 staged bytes plus 20 new
        // ones fill 6, mix one block and stage 14.
        if (remaining <= byteBuffer.remaining()) {
            byteBuffer.put(input);
            if (byteBuffer.remaining() < 8) {
                drainBlocks();
            }
            return this;
        }
        int fillCount = 16 - byteBuffer.position();
        for (int i = 0; i < fillCount; i++) {
            byteBuffer.put(input.get());
        }
        drainBlocks();
        while (input.remaining() >= 16) {
            mixBlock(input);
        }
        byteBuffer.put(input);
        return this;
    }
}
