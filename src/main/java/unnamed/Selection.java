/*
 * Immutable value holding two di5 endpoints and a handlesCrossed flag, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class Selection {
   public final di5 start;
   public final di5 end;
   public final boolean handlesCrossed;

   public Selection(di5 start, di5 end, boolean handlesCrossed) {
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }

   /**
    * Bit 1 of mask keeps the existing start and bit 2 keeps the existing end. handlesCrossed
    * always comes from the argument. For example, mask 3 keeps both endpoints and only replaces
    * the flag.
    */
   public static Selection copy$default(Selection selection, di5 start, di5 end, boolean handlesCrossed, int mask) {
      di5 newStart = start;
      if ((mask & 1) != 0) {
         newStart = selection.start;
      }

      di5 newEnd = end;
      if ((mask & 2) != 0) {
         newEnd = selection.end;
      }

      return new Selection(newStart, newEnd, handlesCrossed);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Selection)) {
         return false;
      } else {
         Selection that = (Selection)other;
         if (!nm2.i(this.start, that.start)) {
            return false;
         } else if (!nm2.i(this.end, that.end)) {
            return false;
         } else {
            return this.handlesCrossed == that.handlesCrossed;
         }
      }
   }

   /**
    * Calls hashCode on start and end directly, so both must be non-null. For example, start hash
    * 1, end hash 2 and handlesCrossed true give (1*31 + 2)*31 + 1231 = 2254.
    */
   @Override
   public final int hashCode() {
      int result = this.start.hashCode() * 31;
      result = (this.end.hashCode() + result) * 31;
      return Boolean.hashCode(this.handlesCrossed) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Selection(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", handlesCrossed=");
      builder.append(this.handlesCrossed);
      builder.append(")");
      return builder.toString();
   }
}
