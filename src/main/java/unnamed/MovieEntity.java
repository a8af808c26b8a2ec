/*
 * A value row for one movie from a provider. It holds its identity (provider, generation, stable
 * key, remote id), catalogue data, playback hints and a sort index in nineteen final fields.
 * equals compares all nineteen fields in declaration order. hashCode folds the same fields in the
 * same order with 31 as the multiplier, counting a null nullable field as 0. toString prints every
 * field, plus a fixed id of 0 and five further columns that are always printed as null.
 */
package unnamed;

public final class MovieEntity {

    public final long providerId;

    public final int generation;

    public final String stableKey;

    public final Long categoryId;

    public final String remoteId;

    public final String name;

    public final String normalizedName;

    public final Integer year;

    public final Float rating;

    public final Integer durationSeconds;

    public final String genre;

    public final String posterUrl;

    public final String containerExtension;

    public final Long addedAt;

    public final int sortIndex;

    public final String headersJson;

    public final String mimeHint;

    public final String subtitlesJson;

    public final String quality;

    /**
     * Only remoteId and normalizedName are null-checked, through getClass, which throws
     * NullPointerException on null. Every other reference, including stableKey and name, is stored
     * exactly as given.
     */
    public MovieEntity(long providerId, int generation, String stableKey, Long categoryId, String remoteId, String name,
                       String normalizedName, Integer year, Float rating, Integer durationSeconds, String genre,
                       String posterUrl, String containerExtension, Long addedAt, int sortIndex, String headersJson,
                       String mimeHint, String subtitlesJson, String quality) {

        remoteId.getClass();

        normalizedName.getClass();

        this.providerId = providerId;

        this.generation = generation;

        this.stableKey = stableKey;

        this.categoryId = categoryId;

        this.remoteId = remoteId;

        this.name = name;

        this.normalizedName = normalizedName;

        this.year = year;

        this.rating = rating;

        this.durationSeconds = durationSeconds;

        this.genre = genre;

        this.posterUrl = posterUrl;

        this.containerExtension = containerExtension;

        this.addedAt = addedAt;

        this.sortIndex = sortIndex;

        this.headersJson = headersJson;

        this.mimeHint = mimeHint;

        this.subtitlesJson = subtitlesJson;

        this.quality = quality;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MovieEntity)) {
            return false;
        }

        MovieEntity movieEntity = (MovieEntity) other;

        // Checks run in field order and stop at the first mismatch. providerId, generation and
        // sortIndex use ==. stableKey and name call equals directly, so a null in this object's
        // copy throws NullPointerException. The other fields go through Coroutines.areEqual.
        if (this.providerId == movieEntity.providerId) {
            if (this.generation == movieEntity.generation) {
                if (stableKey.equals(movieEntity.stableKey)) {
                    if (Coroutines.areEqual(this.categoryId, movieEntity.categoryId)) {
                        if (Coroutines.areEqual(this.remoteId, movieEntity.remoteId)) {
                            if (name.equals(movieEntity.name)) {
                                if (Coroutines.areEqual(this.normalizedName, movieEntity.normalizedName)) {
                                    if (Coroutines.areEqual(this.year, movieEntity.year)) {
                                        if (Coroutines.areEqual(this.rating, movieEntity.rating)) {
                                            if (Coroutines.areEqual(this.durationSeconds, movieEntity.durationSeconds)) {
                                                if (Coroutines.areEqual(this.genre, movieEntity.genre)) {
                                                    if (Coroutines.areEqual(this.posterUrl, movieEntity.posterUrl)) {
                                                        if (Coroutines.areEqual(this.containerExtension, movieEntity.containerExtension)) {
                                                            if (Coroutines.areEqual(this.addedAt, movieEntity.addedAt)) {
                                                                if (this.sortIndex == movieEntity.sortIndex) {
                                                                    if (Coroutines.areEqual(this.headersJson, movieEntity.headersJson)) {
                                                                        if (Coroutines.areEqual(this.mimeHint, movieEntity.mimeHint)) {
                                                                            if (Coroutines.areEqual(this.subtitlesJson, movieEntity.subtitlesJson)) {
                                                                                if (Coroutines.areEqual(this.quality, movieEntity.quality)) {
                                                                                    return true;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }


    @Override
    public final int hashCode() {
        // A constant id of 0 seeds the hash. Long.hashCode(0) is 0, so the first step starts from
        // 0 * 31 before providerId is mixed in.
        long id = 0L;

        int result = Long.hashCode(id);

        result = BitHashUtil.hashLong(result * 31, 31, this.providerId);

        result = BitHashUtil.hashInt(this.generation, result, 31);

        // stableKey, remoteId, name and normalizedName are folded with ArrayGrowth.hashString
        // rather than the inline null test used for the nullable fields below.
        result = ArrayGrowth.hashString(this.stableKey, result, 31);

        Long categoryId = this.categoryId;

        // Each nullable field adds 0 when null and its own hashCode otherwise, and then the sum is
        // multiplied by 31. For example, a null categoryId with a running result r gives r * 31.
        int categoryIdHash = categoryId == null ? 0 : categoryId.hashCode();

        result = (result + categoryIdHash) * 31;

        result = ArrayGrowth.hashString(this.remoteId, result, 31);

        result = ArrayGrowth.hashString(this.name, result, 31);

        result = ArrayGrowth.hashString(this.normalizedName, result, 31);

        Integer year = this.year;

        int yearHash = year == null ? 0 : year.hashCode();

        result = (result + yearHash) * 31;

        Float rating = this.rating;

        int ratingHash = rating == null ? 0 : rating.hashCode();

        result = (result + ratingHash) * 31;

        Integer durationSeconds = this.durationSeconds;

        int durationSecondsHash = durationSeconds == null ? 0 : durationSeconds.hashCode();

        result = (result + durationSecondsHash) * 31;

        String genre = this.genre;

        int genreHash = genre == null ? 0 : genre.hashCode();

        result = (result + genreHash) * 31;

        String posterUrl = this.posterUrl;

        int posterUrlHash = posterUrl == null ? 0 : posterUrl.hashCode();

        result = (result + posterUrlHash) * 31;

        String containerExtension = this.containerExtension;

        int containerExtensionHash = containerExtension == null ? 0 : containerExtension.hashCode();

        result = (result + containerExtensionHash) * 31;

        Long addedAt = this.addedAt;

        int addedAtHash = addedAt == null ? 0 : addedAt.hashCode();

        result = (result + addedAtHash) * 31;

        // 887503681 is 31^6: the five always-null columns are folded into the multiplier.
        result = BitHashUtil.hashInt(this.sortIndex, result, 887503681);

        String headersJson = this.headersJson;

        int headersJsonHash = headersJson == null ? 0 : headersJson.hashCode();

        result = (result + headersJsonHash) * 31;

        String mimeHint = this.mimeHint;

        int mimeHintHash = mimeHint == null ? 0 : mimeHint.hashCode();

        result = (result + mimeHintHash) * 31;

        String subtitlesJson = this.subtitlesJson;

        int subtitlesJsonHash = subtitlesJson == null ? 0 : subtitlesJson.hashCode();

        result = (result + subtitlesJsonHash) * 31;

        String quality = this.quality;

        // The last field is added without a final multiply by 31, so quality's hash lands directly
        // in the result.
        return result + (quality == null ? 0 : quality.hashCode());
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // id is written as a fixed 0 because this object has no id field.
        sb.append("MovieEntity(id=0, providerId=");

        sb.append(this.providerId);

        sb.append(", generation=");

        sb.append(this.generation);

        sb.append(", stableKey=");

        sb.append(this.stableKey);

        sb.append(", categoryId=");

        sb.append(this.categoryId);

        sb.append(", remoteId=");

        sb.append(this.remoteId);

        sb.append(", name=");

        sb.append(this.name);

        sb.append(", normalizedName=");

        sb.append(this.normalizedName);

        sb.append(", year=");

        sb.append(this.year);

        sb.append(", rating=");

        sb.append(this.rating);

        sb.append(", durationSeconds=");

        sb.append(this.durationSeconds);

        sb.append(", genre=");

        sb.append(this.genre);

        sb.append(", posterUrl=");

        sb.append(this.posterUrl);

        sb.append(", containerExtension=");

        sb.append(this.containerExtension);

        sb.append(", addedAt=");

        sb.append(this.addedAt);

        sb.append(", sortIndex=");

        sb.append(this.sortIndex);

        // plot, castNames, director, backdropUrl and detailsLoadedAt are always printed as null.
        // They have no fields here and take no part in equals or hashCode.
        sb.append(", plot=");

        // The cast to Object selects append(Object), which writes the four characters null.
        sb.append((Object) null);

        sb.append(", castNames=");

        sb.append((Object) null);

        sb.append(", director=");

        sb.append((Object) null);

        sb.append(", backdropUrl=");

        sb.append((Object) null);

        sb.append(", detailsLoadedAt=");

        sb.append((Object) null);

        sb.append(", headersJson=");

        sb.append(this.headersJson);

        sb.append(", mimeHint=");

        sb.append(this.mimeHint);

        sb.append(", subtitlesJson=");

        sb.append(this.subtitlesJson);

        sb.append(", quality=");

        sb.append(this.quality);

        sb.append(")");

        return sb.toString();
    }

}
