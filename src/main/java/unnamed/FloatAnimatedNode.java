/*
 * A Cell whose constructor stores a kind byte and sets the measured size from width and height
 * packed into one long.
 */
package unnamed;

public final class FloatAnimatedNode extends Cell {
   public final byte kind;

   public FloatAnimatedNode(int width, int height, byte kind) {
      super();
      this.kind = kind;
      // Width goes to the high 32 bits, height to the low 32 bits.
      switch (kind) {
         case 1:
            // Masking height keeps a negative height from spilling into width's bits, e.g. width
            // 100 and height 50 pack to 100 * 2^32 + 50.
            this.setMeasuredSize(height & 0xffffffffL | (long) width << 32);
            break;
         case 2:
            this.setMeasuredSize(height & 0xffffffffL | (long) width << 32);
            break;
         default:
            this.setMeasuredSize(height & 0xffffffffL | (long) width << 32);
            break;
      }
   }

   private final void applyFrame(long position, float zIndex, OneArgFunction layerBlock) {
   }

   private final void applyTransform(long position, float zIndex, OneArgFunction layerBlock) {
   }

   private final void applyOffset(long position, float zIndex, OneArgFunction layerBlock) {
   }

   @Override
   public final void placeAt(long position, float zIndex, OneArgFunction layerBlock) {
      byte kind = this.kind;
   }
}
