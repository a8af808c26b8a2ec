/*
 * Wraps a ByteBuffer as Coil image source metadata and keeps the caller's buffer reference as
 * given.
 */
package unnamed;

import coil3.decode.ImageSource;
import java.nio.ByteBuffer;

public final class ByteBufferSource extends ImageSource.Metadata {
   public final ByteBuffer buffer;

   public ByteBufferSource(ByteBuffer buffer) {
      this.buffer = buffer;
   }
}
