/*
 * Packs a width and a height as float bits into one long: width in the high 32 bits, height in the
 * low 32. The static helpers work on the raw long, and the class wraps one long with value
 * equality. One packed value is treated as unspecified and is printed as Size.Unspecified.
 */
package unnamed;

public final class PackedSize {
   public final long packedValue;

   public PackedSize(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final float unpackWidth(long $this$unpackWidth) {
      return Float.intBitsToFloat((int)($this$unpackWidth >> 32));
   }

   public static final float unpackHeight(long $this$unpackHeight) {
      return Float.intBitsToFloat((int)($this$unpackHeight & 4294967295L));
   }

   public static final float minDimension(long $this$minDimension) {
      // masking the sign bits compares absolute values
      return Math.min(Float.intBitsToFloat((int)($this$minDimension >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int)($this$minDimension & 0x7fffffffL)));
   }

   public static final boolean isEmpty(long $this$isEmpty) {
      // Non-short-circuit | evaluates all three tests. The size counts as empty if either side is
      // 0 or below, or if it is the unspecified value.
      return unpackWidth($this$isEmpty) <= 0.0F | unpackHeight($this$isEmpty) <= 0.0F | $this$isEmpty == 9205357640488583168L;
   }

   public static final boolean isPackedEqual(long a, long b) {
      return a == b;
   }

   public static String formatPacked(long $this$formatPacked) {
      String text;
      if ($this$formatPacked == 9205357640488583168L) {
         text = "Size.Unspecified";
      } else {
         text = BitHashUtil.concat("Size(", FloatText.format(unpackWidth($this$formatPacked)), ", ", FloatText.format(unpackHeight($this$formatPacked)), ")");
      }

      return text;
   }

   /**
    * Mask bit 1 keeps the old width and bit 2 keeps the old height, in place of the given
    * arguments. For example, mask 2 with width 4 replaces only the width.
    */
   public static long pack(long $this$pack$iv, float width, float height, int mask) {
      if ((mask & 1) != 0) {
         width = unpackWidth($this$pack$iv);
      }

      if ((mask & 2) != 0) {
         height = unpackHeight($this$pack$iv);
      }

      $this$pack$iv = (long)Float.floatToRawIntBits(width);
      long heightBits = (long)Float.floatToRawIntBits(height);
      // Masking the height to 32 bits stops sign extension of a negative float's bits from
      // overwriting the width half.
      return heightBits & 4294967295L | $this$pack$iv << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedSize) {
         long otherValue = ((PackedSize)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return formatPacked(this.packedValue);
   }
}
