package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource extends TimeFormatter {
   public final ByteBuffer buffer;

   /**
    * Holds the given buffer as is; this constructor does not change its position or limit.
    */
   public ByteBufferSource(ByteBuffer buffer) {
      this.buffer = buffer;
   }
}
