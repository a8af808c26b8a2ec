/*
 * Cross-axis alignment that hands all positioning to a single c7 value. That same value alone
 * decides equality and the hash code.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends fp0 {

   public final c7 horizontal;


   public HorizontalCrossAxisAlignment(ww horizontal) {
      this.horizontal = horizontal;
   }

   @Override
   public final int d(int space, int size, yr2 ld) {
      // The first two arguments reach horizontal.a swapped: size goes first, then space, then ld
      // unchanged.
      return this.horizontal.a(size, space, ld);
   }

   @Override
   public final boolean equals(Object other) {
      boolean startEquals;
      if (this == other) {
         startEquals = true;
      } else if (!(other instanceof HorizontalCrossAxisAlignment)) {
         startEquals = false;
      } else {
         HorizontalCrossAxisAlignment align = (HorizontalCrossAxisAlignment) other;
         // Only horizontal takes part in the comparison, which matches hashCode below, where it is
         // the sole input.
         startEquals = Coroutines.i(this.horizontal, align.horizontal);
      }
      return startEquals;
   }

   @Override
   public final int hashCode() {
      return this.horizontal.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append("HorizontalCrossAxisAlignment(horizontal=");
      buffer.append(this.horizontal);
      buffer.append(')');
      return buffer.toString();
   }
}
