/*
 * An immutable value of 21 fields about one movie row: two ids, text and image strings, optional
 * numbers, a favourite flag and position and duration values. equals, hashCode and toString all
 * walk the fields in declaration order, so two rows are equal only when every field matches.
 */
package unnamed;

public final class MovieDetailRow {
   /**
    * id and providerId are primitives, so they never hold null; equals checks them first and stops
    * there if they differ.
    */
   public final long id;
   public final long providerId;
   public final String stableKey;
   public final String remoteId;
   public final String name;
   public final String posterUrl;
   public final String backdropUrl;
   /**
    * year, rating and durationSeconds are boxed, so each may be null, and hashCode counts a null
    * as 0.
    */
   public final Integer year;
   public final Float rating;
   public final Integer durationSeconds;
   public final String genre;
   public final String plot;
   public final String castNames;
   public final String director;
   public final String groupName;
   public final Long detailsLoadedAt;
   public final boolean isFavorite;
   /**
    * positionMs, durationMs and completed are boxed as well; nothing here converts between
    * durationMs and durationSeconds.
    */
   public final Long positionMs;
   public final Long durationMs;
   public final Boolean completed;
   public final String quality;

   /**
    * Stores every argument as given, with no checks or defaults, so nullable arguments stay null.
    */
   public MovieDetailRow(long id, long providerId, String stableKey, String remoteId, String name, String posterUrl, String backdropUrl, Integer year, Float rating, Integer durationSeconds, String genre, String plot, String castNames, String director, String groupName, Long detailsLoadedAt, boolean isFavorite, Long positionMs, Long durationMs, Boolean completed, String quality) {
      super();
      this.id = id;
      this.providerId = providerId;
      this.stableKey = stableKey;
      this.remoteId = remoteId;
      this.name = name;
      this.posterUrl = posterUrl;
      this.backdropUrl = backdropUrl;
      this.year = year;
      this.rating = rating;
      this.durationSeconds = durationSeconds;
      this.genre = genre;
      this.plot = plot;
      this.castNames = castNames;
      this.director = director;
      this.groupName = groupName;
      this.detailsLoadedAt = detailsLoadedAt;
      this.isFavorite = isFavorite;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.completed = completed;
      this.quality = quality;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MovieDetailRow)) {
         return false;
      } else {
         MovieDetailRow that = (MovieDetailRow) other;
         // Primitive fields are compared with ==, and object fields go through Objects2.areEqual.
         if (this.id != that.id) {
            return false;
         } else if (this.providerId != that.providerId) {
            return false;
         } else if (!Objects2.areEqual(this.stableKey, that.stableKey)) {
            return false;
         } else if (!Objects2.areEqual(this.remoteId, that.remoteId)) {
            return false;
         } else if (!Objects2.areEqual(this.name, that.name)) {
            return false;
         } else if (!Objects2.areEqual(this.posterUrl, that.posterUrl)) {
            return false;
         } else if (!Objects2.areEqual(this.backdropUrl, that.backdropUrl)) {
            return false;
         } else if (!Objects2.areEqual(this.year, that.year)) {
            return false;
         } else if (!Objects2.areEqual(this.rating, that.rating)) {
            return false;
         } else if (!Objects2.areEqual(this.durationSeconds, that.durationSeconds)) {
            return false;
         } else if (!Objects2.areEqual(this.genre, that.genre)) {
            return false;
         } else if (!Objects2.areEqual(this.plot, that.plot)) {
            return false;
         } else if (!Objects2.areEqual(this.castNames, that.castNames)) {
            return false;
         } else if (!Objects2.areEqual(this.director, that.director)) {
            return false;
         } else if (!Objects2.areEqual(this.groupName, that.groupName)) {
            return false;
         } else if (!Objects2.areEqual(this.detailsLoadedAt, that.detailsLoadedAt)) {
            return false;
         } else if (this.isFavorite != that.isFavorite) {
            return false;
         } else if (!Objects2.areEqual(this.positionMs, that.positionMs)) {
            return false;
         } else if (!Objects2.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (!Objects2.areEqual(this.completed, that.completed)) {
            return false;
         } else {
            return Objects2.areEqual(this.quality, that.quality);
         }
      }
   }

   public int hashCode() {
      // Seeds the 31-multiplier chain: the id's hash times 31 is mixed with providerId. Each later
      // field adds its hash, or 0 when null, and then multiplies by 31, so a null posterUrl turns
      // r into r * 31.
      int result = NumberHashes.mixLong(Long.hashCode(this.id) * 31, 31, this.providerId);
      result = ObjectHashes.mixString(this.stableKey, result, 31);
      result = ObjectHashes.mixString(this.remoteId, result, 31);
      result = ObjectHashes.mixString(this.name, result, 31);
      String posterUrl = this.posterUrl;
      result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
      String backdropUrl = this.backdropUrl;
      result = (result + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
      Integer year = this.year;
      result = (result + (year == null ? 0 : year.hashCode())) * 31;
      Float rating = this.rating;
      // rating hashes through Float.hashCode, which uses its bit pattern, so 0.0f and -0.0f give
      // different hashes.
      result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
      Integer durationSeconds = this.durationSeconds;
      result = (result + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
      String genre = this.genre;
      result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
      String plot = this.plot;
      result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
      String castNames = this.castNames;
      result = (result + (castNames == null ? 0 : castNames.hashCode())) * 31;
      String director = this.director;
      result = (result + (director == null ? 0 : director.hashCode())) * 31;
      String groupName = this.groupName;
      result = (result + (groupName == null ? 0 : groupName.hashCode())) * 31;
      Long detailsLoadedAt = this.detailsLoadedAt;
      // isFavorite is folded in by mixBoolean right after detailsLoadedAt, which keeps its place
      // in the equals order.
      result = ObjectHashes.mixBoolean((result + (detailsLoadedAt == null ? 0 : detailsLoadedAt.hashCode())) * 31, 31, this.isFavorite);
      Long positionMs = this.positionMs;
      result = (result + (positionMs == null ? 0 : positionMs.hashCode())) * 31;
      Long durationMs = this.durationMs;
      result = (result + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
      Boolean completed = this.completed;
      result = (result + (completed == null ? 0 : completed.hashCode())) * 31;
      String quality = this.quality;
      // quality is added last without a final multiply, so a null quality leaves the result
      // unchanged.
      return result + (quality != null ? quality.hashCode() : 0);
   }

   public String toString() {
      // Prints every field by name in declaration order; StringBuilder prints null fields as null.
      StringBuilder builder = new StringBuilder("MovieDetailRow(id=");
      builder.append(this.id);
      builder.append(", providerId=");
      builder.append(this.providerId);
      builder.append(", stableKey=");
      builder.append(this.stableKey);
      builder.append(", remoteId=");
      builder.append(this.remoteId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", posterUrl=");
      builder.append(this.posterUrl);
      builder.append(", backdropUrl=");
      builder.append(this.backdropUrl);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", durationSeconds=");
      builder.append(this.durationSeconds);
      builder.append(", genre=");
      builder.append(this.genre);
      builder.append(", plot=");
      builder.append(this.plot);
      builder.append(", castNames=");
      builder.append(this.castNames);
      builder.append(", director=");
      builder.append(this.director);
      builder.append(", groupName=");
      builder.append(this.groupName);
      builder.append(", detailsLoadedAt=");
      builder.append(this.detailsLoadedAt);
      builder.append(", isFavorite=");
      builder.append(this.isFavorite);
      builder.append(", positionMs=");
      builder.append(this.positionMs);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", completed=");
      builder.append(this.completed);
      builder.append(", quality=");
      builder.append(this.quality);
      builder.append(")");
      return builder.toString();
   }
}
