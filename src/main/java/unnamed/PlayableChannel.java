/*
 * Immutable value type describing one channel. It carries identity fields, stream details, guide
 * and catch-up settings, and per-channel user state. equals, hashCode and toString all walk every
 * field in the same declaration order. equals compares primitives with != and every reference
 * field through nm2.i. hashCode folds each field in with a multiplier of 31. Any field change must
 * be made in the constructor and in all three methods together, or equal objects could hash
 * differently.
 */
package unnamed;

public final class PlayableChannel {
   /**
    * Primitive, so equals compares it directly and hashCode uses Long.hashCode; the same holds for
    * providerId.
    */
   public final long id;
   public final long providerId;
   /**
    * hashCode calls providerKey.hashCode() with no null check, so this must be non-null. The same
    * rule applies to stableKey, name, remoteId and providerType.
    */
   public final String providerKey;
   public final String stableKey;
   public final String name;
   /**
    * May be null; hashCode counts a null here as 0.
    */
   public final String logoUrl;
   public final String remoteId;
   public final String containerExtension;
   public final String mimeHint;
   public final String headersJson;
   public final String subtitlesJson;
   public final String tvgId;
   /**
    * A boxed Long, unlike id, so it may be null and is compared through nm2.i rather than by
    * reference.
    */
   public final Long categoryId;
   /**
    * Primitive, so equals compares it with != and hashCode uses Integer.hashCode.
    */
   public final int sortIndex;
   /**
    * Boxed and nullable, like catchupDays and audioDelayMs; hashCode treats null as 0.
    */
   public final Integer number;
   public final String groupName;
   /**
    * Booleans hash through Boolean.hashCode, giving 1231 for true and 1237 for false. The same
    * applies to hasCatchup and isLocked.
    */
   public final boolean isFavorite;
   public final String providerType;
   public final boolean hasCatchup;
   public final String catchupType;
   public final String catchupSource;
   public final Integer catchupDays;
   public final boolean isLocked;
   public final Integer audioDelayMs;
   public final String guideLogoUrl;

   /**
    * Stores every argument unchanged and does no validation. Callers must pass non-null
    * providerKey, stableKey, name, remoteId and providerType, or a later hashCode call throws
    * NullPointerException.
    */
   public PlayableChannel(long id, long providerId, String providerKey, String stableKey, String name, String logoUrl, String remoteId, String containerExtension, String mimeHint, String headersJson, String subtitlesJson, String tvgId, Long categoryId, int sortIndex, Integer number, String groupName, boolean isFavorite, String providerType, boolean hasCatchup, String catchupType, String catchupSource, Integer catchupDays, boolean isLocked, Integer audioDelayMs, String guideLogoUrl) {
      this.id = id;
      this.providerId = providerId;
      this.providerKey = providerKey;
      this.stableKey = stableKey;
      this.name = name;
      this.logoUrl = logoUrl;
      this.remoteId = remoteId;
      this.containerExtension = containerExtension;
      this.mimeHint = mimeHint;
      this.headersJson = headersJson;
      this.subtitlesJson = subtitlesJson;
      this.tvgId = tvgId;
      this.categoryId = categoryId;
      this.sortIndex = sortIndex;
      this.number = number;
      this.groupName = groupName;
      this.isFavorite = isFavorite;
      this.providerType = providerType;
      this.hasCatchup = hasCatchup;
      this.catchupType = catchupType;
      this.catchupSource = catchupSource;
      this.catchupDays = catchupDays;
      this.isLocked = isLocked;
      this.audioDelayMs = audioDelayMs;
      this.guideLogoUrl = guideLogoUrl;
   }

   /**
    * Checks identity first, then type; a null argument fails the instanceof test and yields false.
    * Fields are then compared in declaration order, and the method returns false at the first
    * difference. The two long ids are checked before any string, so most mismatches end cheaply.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayableChannel)) {
         return false;
      } else {
         PlayableChannel that = (PlayableChannel)other;
         if (this.id != that.id) {
            return false;
         } else if (this.providerId != that.providerId) {
            return false;
         } else if (!nm2.i(this.providerKey, that.providerKey)) {
            return false;
         } else if (!nm2.i(this.stableKey, that.stableKey)) {
            return false;
         } else if (!nm2.i(this.name, that.name)) {
            return false;
         } else if (!nm2.i(this.logoUrl, that.logoUrl)) {
            return false;
         } else if (!nm2.i(this.remoteId, that.remoteId)) {
            return false;
         } else if (!nm2.i(this.containerExtension, that.containerExtension)) {
            return false;
         } else if (!nm2.i(this.mimeHint, that.mimeHint)) {
            return false;
         } else if (!nm2.i(this.headersJson, that.headersJson)) {
            return false;
         } else if (!nm2.i(this.subtitlesJson, that.subtitlesJson)) {
            return false;
         } else if (!nm2.i(this.tvgId, that.tvgId)) {
            return false;
         } else if (!nm2.i(this.categoryId, that.categoryId)) {
            // categoryId is a boxed Long. Comparing it with != would test object identity, so it
            // goes through nm2.i like the strings.
            return false;
         } else if (this.sortIndex != that.sortIndex) {
            return false;
         } else if (!nm2.i(this.number, that.number)) {
            return false;
         } else if (!nm2.i(this.groupName, that.groupName)) {
            return false;
         } else if (this.isFavorite != that.isFavorite) {
            return false;
         } else if (!nm2.i(this.providerType, that.providerType)) {
            return false;
         } else if (this.hasCatchup != that.hasCatchup) {
            return false;
         } else if (!nm2.i(this.catchupType, that.catchupType)) {
            return false;
         } else if (!nm2.i(this.catchupSource, that.catchupSource)) {
            return false;
         } else if (!nm2.i(this.catchupDays, that.catchupDays)) {
            return false;
         } else if (this.isLocked != that.isLocked) {
            return false;
         } else if (!nm2.i(this.audioDelayMs, that.audioDelayMs)) {
            return false;
         } else if (!nm2.i(this.guideLogoUrl, that.guideLogoUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Horner-style fold: each step adds one field's hash and multiplies by 31, and the last field
    * is added without a multiply. For example, id=1 and providerId=2 give (1*31 + 2)*31 = 1023
    * before providerKey is added. The int arithmetic wraps silently on overflow.
    */
   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      result = (result + Long.hashCode(this.providerId)) * 31;
      // No null guard here, which is why providerKey must never be null.
      result = (result + this.providerKey.hashCode()) * 31;
      result = (result + this.stableKey.hashCode()) * 31;
      result = (result + this.name.hashCode()) * 31;
      // A null logoUrl adds 0, so it collides with any string whose hash is 0. Collisions like
      // this are allowed, because equals still separates the two objects.
      result = (result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
      result = (result + this.remoteId.hashCode()) * 31;
      result = (result + (this.containerExtension == null ? 0 : this.containerExtension.hashCode())) * 31;
      result = (result + (this.mimeHint == null ? 0 : this.mimeHint.hashCode())) * 31;
      result = (result + (this.headersJson == null ? 0 : this.headersJson.hashCode())) * 31;
      result = (result + (this.subtitlesJson == null ? 0 : this.subtitlesJson.hashCode())) * 31;
      result = (result + (this.tvgId == null ? 0 : this.tvgId.hashCode())) * 31;
      result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
      result = (result + Integer.hashCode(this.sortIndex)) * 31;
      result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
      result = (result + (this.groupName == null ? 0 : this.groupName.hashCode())) * 31;
      result = (result + Boolean.hashCode(this.isFavorite)) * 31;
      result = (result + this.providerType.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.hasCatchup)) * 31;
      result = (result + (this.catchupType == null ? 0 : this.catchupType.hashCode())) * 31;
      result = (result + (this.catchupSource == null ? 0 : this.catchupSource.hashCode())) * 31;
      result = (result + (this.catchupDays == null ? 0 : this.catchupDays.hashCode())) * 31;
      result = (result + Boolean.hashCode(this.isLocked)) * 31;
      result = (result + (this.audioDelayMs == null ? 0 : this.audioDelayMs.hashCode())) * 31;
      // The final field is added without the trailing *31.
      return result + (this.guideLogoUrl == null ? 0 : this.guideLogoUrl.hashCode());
   }

   /**
    * Builds "PlayableChannel(id=…, providerId=…, …)" listing every field in declaration order.
    * StringBuilder.append prints null references as "null".
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PlayableChannel(id=");
      builder.append(this.id);
      builder.append(", providerId=");
      builder.append(this.providerId);
      builder.append(", providerKey=");
      builder.append(this.providerKey);
      builder.append(", stableKey=");
      builder.append(this.stableKey);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", logoUrl=");
      builder.append(this.logoUrl);
      builder.append(", remoteId=");
      builder.append(this.remoteId);
      builder.append(", containerExtension=");
      builder.append(this.containerExtension);
      builder.append(", mimeHint=");
      builder.append(this.mimeHint);
      builder.append(", headersJson=");
      builder.append(this.headersJson);
      builder.append(", subtitlesJson=");
      builder.append(this.subtitlesJson);
      builder.append(", tvgId=");
      builder.append(this.tvgId);
      builder.append(", categoryId=");
      builder.append(this.categoryId);
      builder.append(", sortIndex=");
      builder.append(this.sortIndex);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", groupName=");
      builder.append(this.groupName);
      builder.append(", isFavorite=");
      builder.append(this.isFavorite);
      builder.append(", providerType=");
      builder.append(this.providerType);
      builder.append(", hasCatchup=");
      builder.append(this.hasCatchup);
      builder.append(", catchupType=");
      builder.append(this.catchupType);
      builder.append(", catchupSource=");
      builder.append(this.catchupSource);
      builder.append(", catchupDays=");
      builder.append(this.catchupDays);
      builder.append(", isLocked=");
      builder.append(this.isLocked);
      builder.append(", audioDelayMs=");
      builder.append(this.audioDelayMs);
      builder.append(", guideLogoUrl=");
      builder.append(this.guideLogoUrl);
      builder.append(")");
      return builder.toString();
   }
}
