/*
 * A version value whose every instance carries the same fixed code. equals, hashCode and compareTo
 * use only that code, while toString returns a fixed string.
 */
package unnamed;

public final class Version implements Comparable {
   public static final Version CURRENT = new Version();
   public final int code;

   public Version() {
      this.code = 132116;
   }

   @Override
   public int compareTo(Object other) {
      Version that = (Version) other;
      // Any two instances compare as 0, since the no-arg constructor is the only one.
      return this.code - that.code;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Version that;
         if (other instanceof Version) {
            that = (Version) other;
         } else {
            that = null;
         }

         if (that == null) {
            return false;
         } else {
            return this.code == that.code;
         }
      }
   }

   public int hashCode() {
      return this.code;
   }

   public String toString() {
      return "2.4.20";
   }
}
