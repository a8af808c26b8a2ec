/*
 * Immutable pair of movie and series counts. Equality, hash and text all use both values.
 */
package unnamed;

public final class VodCounts {

   public final int movies;

   public final int series;


   public VodCounts(int movies, int series) {
      this.movies = movies;
      this.series = series;
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (object instanceof VodCounts) {
            VodCounts counts = (VodCounts) object;
            if (this.movies == counts.movies) {
               if (this.series == counts.series) {
                  return true;
               }
            }
            return false;
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 * movies + series, so movies 2 and series 3 give 65.
      return Integer.hashCode(this.series) + (Integer.hashCode(this.movies) * 31);
   }

   @Override
   public final String toString() {
      // Both counts are passed along with their labels and the closing bracket to BitHashUtil.g,
      // which builds the text.
      return BitHashUtil.g(this.movies, this.series, "VodCounts(movies=", ", series=", ")");
   }
}
