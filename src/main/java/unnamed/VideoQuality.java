/*
 * Immutable value holding a video's width, height, optional bitrate and frame rate, and a playing
 * flag, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class VideoQuality {
   public final int width;
   public final int height;
   public final Integer bitrate;
   public final Float frameRate;
   public final boolean playing;

   public VideoQuality(int width, int height, Integer bitrate, Float frameRate, boolean playing) {
      this.width = width;
      this.height = height;
      this.bitrate = bitrate;
      this.frameRate = frameRate;
      this.playing = playing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof VideoQuality)) {
         return false;
      }
      VideoQuality quality = (VideoQuality) other;
      if (this.width != quality.width) {
         return false;
      }
      if (this.height != quality.height) {
         return false;
      }
      // Nullable fields are compared through Objects2.areEqual, so two nulls count as equal.
      if (!Objects2.areEqual(this.bitrate, quality.bitrate)) {
         return false;
      }
      if (!Objects2.areEqual(this.frameRate, quality.frameRate)) {
         return false;
      }
      return this.playing == quality.playing;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, multiplying by 31 between steps. A null bitrate or
      // frameRate adds 0, so the hash stays consistent with equals.
      int result = Integer.hashCode(this.width) * 31;
      int withHeight = BitHashUtil.hashInt(this.height, result, 31);
      Integer bitrate = this.bitrate;
      int withBitrate = (withHeight + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
      Float frameRate = this.frameRate;
      int withFrameRate = (withBitrate + (frameRate != null ? frameRate.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.playing) + withFrameRate;
   }

   @Override
   public final String toString() {
      // Produces text such as VideoQuality(width=1920, height=1080, bitrate=null, frameRate=30.0,
      // playing=true).
      return BitHashUtil.appendBooleanAndClose(
            BitHashUtil.startWithInts(this.width, this.height, "VideoQuality(width=", ", height=", ", bitrate=")
                  .append(this.bitrate).append(", frameRate=").append(this.frameRate).append(", playing="),
            this.playing, ")");
   }
}
