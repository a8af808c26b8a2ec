/*
 * Immutable value object built from twelve constructor fields, plus a mutable hidden flag. equals,
 * hashCode and toString all cover the twelve fields and leave hidden out, so changing hidden never
 * affects equality, hashing or the printed text.
 */
package unnamed;

public final class VodItem {

   public final long id;

   public final MediaType2 kind;

   public final String stableKey;

   public final String name;

   public final String posterUrl;

   public final Integer year;

   public final Float rating;

   public final boolean isFavorite;

   public final Float progress;

   public final boolean isLocked;

   public final ControlSize quality;

   public final boolean youtube;

   /** Set by DatabaseHolder.findCandidates: the item's category is hidden by the user. */
   public boolean hidden;


   public VodItem(long id, MediaType2 kind, String stableKey, String name, String posterUrl, Integer year, Float rating, boolean isFavorite, Float progress, boolean isLocked, ControlSize quality, boolean youtube) {
      // Calling getClass() on a null reference throws NullPointerException, so kind, stableKey and
      // name must be non-null. posterUrl, year, rating, progress and quality may be null.
      kind.getClass();
      stableKey.getClass();
      name.getClass();
      this.id = id;
      this.kind = kind;
      this.stableKey = stableKey;
      this.name = name;
      this.posterUrl = posterUrl;
      this.year = year;
      this.rating = rating;
      this.isFavorite = isFavorite;
      this.progress = progress;
      this.isLocked = isLocked;
      this.quality = quality;
      this.youtube = youtube;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof VodItem)) {
         return false;
      }
      VodItem that = (VodItem)other;
      // id and the two booleans are compared by value, kind and quality by reference, and the
      // String and boxed fields through Coroutines.i.
      if (this.id != that.id) {
         return false;
      }
      if (this.kind != that.kind) {
         return false;
      }
      if (!Coroutines.i(stableKey, that.stableKey)) {
         return false;
      }
      if (!Coroutines.i(name, that.name)) {
         return false;
      }
      if (!Coroutines.i(posterUrl, that.posterUrl)) {
         return false;
      }
      if (!Coroutines.i(year, that.year)) {
         return false;
      }
      if (!Coroutines.i(rating, that.rating)) {
         return false;
      }
      if (isFavorite != that.isFavorite) {
         return false;
      }
      if (!Coroutines.i(progress, that.progress)) {
         return false;
      }
      if (isLocked != that.isLocked) {
         return false;
      }
      if (quality != that.quality) {
         return false;
      }
      return youtube == that.youtube;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in a chain with multiplier 31, where null posterUrl, year, rating,
      // progress and quality each contribute 0. stableKey, name, isFavorite and isLocked go
      // through ArrayGrowth helpers. youtube is added last, with no further multiply.
      int h = Long.hashCode(this.id) * 31;
      h = (h + kind.hashCode()) * 31;
      h = ArrayGrowth.i(this.stableKey, h, 31);
      h = ArrayGrowth.i(this.name, h, 31);
      String posterStr = this.posterUrl;
      h = (h + (posterStr == null ? 0 : posterStr.hashCode())) * 31;

      Integer year = this.year;
      h = (h + (year == null ? 0 : year.hashCode())) * 31;

      Float rating = this.rating;
      h = ArrayGrowth.h((h + (rating == null ? 0 : rating.hashCode())) * 31, 31, this.isFavorite);

      Float progress = this.progress;
      h = ArrayGrowth.h((h + (progress == null ? 0 : progress.hashCode())) * 31, 31, this.isLocked);

      ControlSize quality = this.quality;
      h = (h + (quality != null ? quality.hashCode() : 0)) * 31;

      return Boolean.hashCode(this.youtube) + h;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("VodItem(id=");
      sb.append(id);
      sb.append(", kind=");
      sb.append(kind);
      // The stableKey and name labels and values are handed to PathFormatter.y in one call,
      // between kind and posterUrl.
      PathFormatter.y(sb, ", stableKey=", stableKey, ", name=", name);
      sb.append(", posterUrl=");
      sb.append(posterUrl);
      sb.append(", year=");
      sb.append(year);
      sb.append(", rating=");
      sb.append(rating);
      sb.append(", isFavorite=");
      sb.append(isFavorite);
      sb.append(", progress=");
      sb.append(progress);
      sb.append(", isLocked=");
      sb.append(isLocked);
      sb.append(", quality=");
      sb.append(quality);
      sb.append(", youtube=");
      sb.append(youtube);
      sb.append(')');
      return sb.toString();
   }
}
