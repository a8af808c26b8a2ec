/*
 * Describes one player position (media item index, period, playback and content position, ad group
 * and ad index) and writes it to a Bundle. filterFields blanks out parts of a position. toBundle
 * writes each field under a short key and, from version 3 on, skips default values. equals and
 * hashCode cover every field, including the mediaId and periodUid objects that hasSamePosition
 * leaves out.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PlaybackPosition {
    public static final String FIELD_AD_GROUP_INDEX;
    public static final String FIELD_AD_INDEX;
    public static final String FIELD_CONTENT_POSITION_MS;
    public static final String FIELD_MEDIA_ITEM;
    public static final String FIELD_MEDIA_ITEM_INDEX;
    public static final String FIELD_PERIOD_INDEX;
    public static final String FIELD_POSITION_MS;
    public final int adGroupIndex;
    public final int adIndex;
    public final long contentPositionMs;
    public final MediaItemRef mediaItem;
    public final int mediaItemIndex;
    public final Object mediaId;
    public final int periodIndex;
    public final Object periodUid;
    public final long positionMs;

    static {
        String tag = Strings.TAG;
        // The keys are the numbers 0 to 6 written in base 36, which gives the one-character
        // strings "0" to "6".
        FIELD_MEDIA_ITEM_INDEX = Integer.toString(0, 36);
        FIELD_MEDIA_ITEM = Integer.toString(1, 36);
        FIELD_PERIOD_INDEX = Integer.toString(2, 36);
        FIELD_POSITION_MS = Integer.toString(3, 36);
        FIELD_CONTENT_POSITION_MS = Integer.toString(4, 36);
        FIELD_AD_GROUP_INDEX = Integer.toString(5, 36);
        FIELD_AD_INDEX = Integer.toString(6, 36);
    }

    /**
     * Throws if mediaItemIndex or periodIndex is negative. An ad index of -1 means not in an ad,
     * which is how toBundle and toString read it.
     */
    public PlaybackPosition(Object mediaId, int mediaItemIndex, MediaItemRef mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        Preconditions3.checkArgument(mediaItemIndex >= 0);
        Preconditions3.checkArgument(periodIndex >= 0);
        this.mediaId = mediaId;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    /**
     * Compares the positional fields and the media item but not mediaId or periodUid, so positions
     * whose identity objects differ can still match.
     */
    public final boolean hasSamePosition(PlaybackPosition other) {
        if (this.mediaItemIndex == other.mediaItemIndex && this.periodIndex == other.periodIndex && this.positionMs == other.positionMs && this.contentPositionMs == other.contentPositionMs && this.adGroupIndex == other.adGroupIndex && this.adIndex == other.adIndex && Objects.equals(this.mediaItem, other.mediaItem)) {
            return true;
        }
        return false;
    }

    /**
     * Returns this when both flags are set. Otherwise it returns a copy: without includeIndices
     * the item and period indices become 0, and without includeMediaItem the media item, both
     * positions and both ad indices become null, 0 and -1. mediaId and periodUid are always kept.
     * Example: filterFields(false, true) on index 2 at 5000 ms gives index 2, position 0, no media
     * item and ad indices of -1.
     */
    public final PlaybackPosition filterFields(boolean includeMediaItem, boolean includeIndices) {
        if (includeMediaItem && includeIndices) {
            return this;
        }
        int itemIndex = includeIndices ? this.mediaItemIndex : 0;
        MediaItemRef mediaItemRef = includeMediaItem ? this.mediaItem : null;
        long contentPosition = 0;
        int period = includeIndices ? this.periodIndex : 0;
        long position = includeMediaItem ? this.positionMs : 0L;
        if (includeMediaItem) {
            contentPosition = this.contentPositionMs;
        }
        return new PlaybackPosition(this.mediaId, itemIndex, mediaItemRef, this.periodUid, period, position, contentPosition, includeMediaItem ? this.adGroupIndex : -1, includeMediaItem ? this.adIndex : -1);
    }

    public final Bundle toBundle(int version) {
        Bundle bundle = new Bundle();
        int itemIndex = this.mediaItemIndex;
        // From version 3 on, a zero value is left out, so a missing key stands for 0; older
        // versions always get the value.
        if (version < 3 || itemIndex != 0) {
            bundle.putInt(FIELD_MEDIA_ITEM_INDEX, itemIndex);
        }
        MediaItemRef mediaItemRef = this.mediaItem;
        if (mediaItemRef != null) {
            // The media item is written as a nested bundle and left out entirely when null.
            bundle.putBundle(FIELD_MEDIA_ITEM, mediaItemRef.toBundle(version, false));
        }
        int period = this.periodIndex;
        if (version < 3 || period != 0) {
            bundle.putInt(FIELD_PERIOD_INDEX, period);
        }
        long position = this.positionMs;
        if (version < 3 || position != 0) {
            bundle.putLong(FIELD_POSITION_MS, position);
        }
        long contentPosition = this.contentPositionMs;
        if (version < 3 || contentPosition != 0) {
            bundle.putLong(FIELD_CONTENT_POSITION_MS, contentPosition);
        }
        int adGroup = this.adGroupIndex;
        // In every version the ad indices are written only when not -1, so a position outside an
        // ad carries no ad keys.
        if (adGroup != -1) {
            bundle.putInt(FIELD_AD_GROUP_INDEX, adGroup);
        }
        int ad = this.adIndex;
        if (ad != -1) {
            bundle.putInt(FIELD_AD_INDEX, ad);
        }
        return bundle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class, not a subclass. The identity objects are then checked in
        // addition to hasSamePosition.
        if (other == null || PlaybackPosition.class != other.getClass()) {
            return false;
        }
        PlaybackPosition playbackPosition = (PlaybackPosition) other;
        if (hasSamePosition(playbackPosition) && Objects.equals(this.mediaId, playbackPosition.mediaId) && Objects.equals(this.periodUid, playbackPosition.periodUid)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(this.mediaId, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndex));
    }

    public final String toString() {
        // Content position and ad indices are printed only when the ad group is set; otherwise the
        // string stops after the position.
        String str = "mediaItem=" + this.mediaItemIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        int adGroup = this.adGroupIndex;
        if (adGroup == -1) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        sb.append(", contentPos=");
        sb.append(this.contentPositionMs);
        sb.append(", adGroup=");
        sb.append(adGroup);
        sb.append(", ad=");
        sb.append(this.adIndex);
        return sb.toString();
    }
}
