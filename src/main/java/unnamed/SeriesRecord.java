/*
 * Immutable value holder for one series' metadata, with equals, hashCode and toString over all
 * thirteen fields. The constructor takes an extra mask whose bits replace the last five arguments
 * with defaults, so callers can omit them. equals and hashCode walk the fields in the same order,
 * so equal records get equal hashes.
 */
package unnamed;

public final class SeriesRecord {
    public final String stableKey;
    public final String categoryRemoteId;
    public final String name;
    public final String plot;
    public final Float rating;
    public final String posterUrl;
    public final String remoteId;
    public final int sortIndex;
    public final String genre;
    public final Integer year;
    public final Long lastModifiedEpochMs;
    public final ControlSize quality;
    public final boolean youtube;

    public SeriesRecord(String stableKey, String categoryRemoteId, String name, String plot, Float rating, String posterUrl, String remoteId, int sortIndex, String genre, Integer year, Long lastModifiedEpochMs, ControlSize quality, boolean youtube, int mask) {
        // name must be non-null; getClass throws otherwise.
        name.getClass();
        // Bits 256, 512, 1024 and 2048 null genre, year, lastModifiedEpochMs and quality, and bit
        // 4096 clears youtube; e.g. mask 4352 (256 | 4096) drops genre and youtube but keeps the
        // rest.
        String genre2 = (mask & 256) != 0 ? null : genre;
        Integer year2 = (mask & 512) != 0 ? null : year;
        Long lastModifiedEpochMs2 = (mask & 1024) != 0 ? null : lastModifiedEpochMs;
        ControlSize quality2 = (mask & 2048) != 0 ? null : quality;
        boolean youtube2 = (mask & 4096) != 0 ? false : youtube;
        this.stableKey = stableKey;
        this.categoryRemoteId = categoryRemoteId;
        this.name = name;
        this.plot = plot;
        this.rating = rating;
        this.posterUrl = posterUrl;
        this.remoteId = remoteId;
        this.sortIndex = sortIndex;
        this.genre = genre2;
        this.year = year2;
        this.lastModifiedEpochMs = lastModifiedEpochMs2;
        this.quality = quality2;
        this.youtube = youtube2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeriesRecord) {
                SeriesRecord seriesRecord = (SeriesRecord) obj;
                // stableKey and remoteId are compared with equals directly, so both must be
                // non-null in this record; quality is compared by reference with ==.
                if (this.stableKey.equals(seriesRecord.stableKey) && Coroutines.areEqual(this.categoryRemoteId, seriesRecord.categoryRemoteId) && Coroutines.areEqual(this.name, seriesRecord.name) && Coroutines.areEqual(this.plot, seriesRecord.plot) && Coroutines.areEqual(this.rating, seriesRecord.rating) && Coroutines.areEqual(this.posterUrl, seriesRecord.posterUrl) && this.remoteId.equals(seriesRecord.remoteId) && this.sortIndex == seriesRecord.sortIndex && Coroutines.areEqual(this.genre, seriesRecord.genre) && Coroutines.areEqual(this.year, seriesRecord.year) && Coroutines.areEqual(this.lastModifiedEpochMs, seriesRecord.lastModifiedEpochMs) && this.quality == seriesRecord.quality && this.youtube == seriesRecord.youtube) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash, 0 for null, and multiplies by 31, following the
        // field order used in equals.
        int hashCode = this.stableKey.hashCode() * 31;
        String str = this.categoryRemoteId;
        // name is mixed in through StringHashing.mix, and further down remoteId and sortIndex go
        // through StringHashing.mix and BitHashUtil.mixInt, in place of the inline
        // add-and-multiply.
        int withName = StringHashing.mix(this.name, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.plot;
        int hashCode2 = (withName + (str2 == null ? 0 : str2.hashCode())) * 31;
        Float rating = this.rating;
        int hashCode3 = (hashCode2 + (rating == null ? 0 : rating.hashCode())) * 31;
        String str3 = this.posterUrl;
        int withSort = BitHashUtil.mixInt(this.sortIndex, StringHashing.mix(this.remoteId, (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31);
        String str4 = this.genre;
        int hashCode4 = (withSort + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.year;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Long modified = this.lastModifiedEpochMs;
        int hashCode6 = (hashCode5 + (modified == null ? 0 : modified.hashCode())) * 31;
        ControlSize quality = this.quality;
        // youtube's hash is added last without a further multiply.
        return Boolean.hashCode(this.youtube) + ((hashCode6 + (quality != null ? quality.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Output has the form SeriesRecord(stableKey=..., categoryRemoteId=..., ..., youtube=...);
        // the fields appended through StringBuilder print null as "null".
        StringBuilder builder = PathFormatter.start("SeriesRecord(stableKey=", this.stableKey, ", categoryRemoteId=", this.categoryRemoteId, ", name=");
        PathFormatter.append(builder, this.name, ", plot=", this.plot, ", rating=");
        builder.append(this.rating);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", remoteId=");
        builder.append(this.remoteId);
        builder.append(", sortIndex=");
        builder.append(this.sortIndex);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", lastModifiedEpochMs=");
        builder.append(this.lastModifiedEpochMs);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", youtube=");
        return BitHashUtil.appendLast(builder, this.youtube, ")");
    }
}
