/*
 * Describes one series row from a provider as an immutable value: its provider and generation,
 * keys, names, metadata, sort position, quality and a youtube flag. equals compares all sixteen
 * stored fields, and hashCode mixes the same ones. toString also prints an id of 0 and three
 * fields fixed at null that are not stored here.
 */
package unnamed;

public final class SeriesEntity {
    public final long providerId;
    public final int generation;
    public final String stableKey;
    public final Long categoryId;
    public final String remoteId;
    public final String name;
    public final String normalizedName;
    public final String plot;
    public final String genre;
    public final Integer year;
    public final Float rating;
    public final String posterUrl;
    public final Long lastModified;
    public final int sortIndex;
    public final String quality;
    public final boolean youtube;

    public SeriesEntity(long providerId, int generation, String stableKey, Long categoryId, String remoteId, String name, String normalizedName, String plot, String genre, Integer year, Float rating, String posterUrl, Long lastModified, int sortIndex, String quality, boolean youtube) {
        // Throws NullPointerException when name or normalizedName is null.
        name.getClass();
        normalizedName.getClass();
        this.providerId = providerId;
        this.generation = generation;
        this.stableKey = stableKey;
        this.categoryId = categoryId;
        this.remoteId = remoteId;
        this.name = name;
        this.normalizedName = normalizedName;
        this.plot = plot;
        this.genre = genre;
        this.year = year;
        this.rating = rating;
        this.posterUrl = posterUrl;
        this.lastModified = lastModified;
        this.sortIndex = sortIndex;
        this.quality = quality;
        this.youtube = youtube;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesEntity seriesEntity)) {
            return false;
        }
        // Primitive fields are compared first, so most unequal pairs are rejected before any
        // object comparison.
        if (this.providerId != seriesEntity.providerId) {
            return false;
        }
        if (this.generation != seriesEntity.generation) {
            return false;
        }
        if (!this.stableKey.equals(seriesEntity.stableKey)) {
            return false;
        }
        if (!Objects2.equal(this.categoryId, seriesEntity.categoryId)) {
            return false;
        }
        if (!this.remoteId.equals(seriesEntity.remoteId)) {
            return false;
        }
        if (!Objects2.equal(this.name, seriesEntity.name)) {
            return false;
        }
        if (!Objects2.equal(this.normalizedName, seriesEntity.normalizedName)) {
            return false;
        }
        if (Objects2.equal(this.plot, seriesEntity.plot) && Objects2.equal(this.genre, seriesEntity.genre) && Objects2.equal(this.year, seriesEntity.year) && Objects2.equal(this.rating, seriesEntity.rating) && Objects2.equal(this.posterUrl, seriesEntity.posterUrl) && Objects2.equal(this.lastModified, seriesEntity.lastModified) && this.sortIndex == seriesEntity.sortIndex && Objects2.equal(this.quality, seriesEntity.quality) && this.youtube == seriesEntity.youtube) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // the row id is always 0 here and is still folded into the hash
        int result = BuilderUtil.combineLong(Long.hashCode(0L) * 31, 31, this.providerId);
        result = BuilderUtil.combineInt(this.generation, result, 31);
        result = HashUtil.combine(this.stableKey, result, 31);
        Long categoryId = this.categoryId;
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        result = HashUtil.combine(this.remoteId, result, 31);
        result = HashUtil.combine(this.name, result, 31);
        result = HashUtil.combine(this.normalizedName, result, 31);
        String plot = this.plot;
        result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
        String genre = this.genre;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        Integer year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        Float rating = this.rating;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        Long lastModified = this.lastModified;
        result = (result + (lastModified == null ? 0 : lastModified.hashCode())) * 31;
        // 923521 is 31 to the fourth power. In toString, three fixed null fields come between
        // sortIndex and quality.
        result = BuilderUtil.combineInt(this.sortIndex, result, 923521);
        String quality = this.quality;
        result = (result + (quality != null ? quality.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.youtube) + result;
    }

    @Override
    public final String toString() {
        // The id, castNames, backdropUrl and detailsLoadedAt are printed as fixed text, not read
        // from fields.
        return "SeriesEntity(id=0, providerId=" + this.providerId + ", generation=" + this.generation + ", stableKey=" + this.stableKey + ", categoryId=" + this.categoryId + ", remoteId=" + this.remoteId + ", name=" + this.name + ", normalizedName=" + this.normalizedName + ", plot=" + this.plot + ", genre=" + this.genre + ", year=" + this.year + ", rating=" + this.rating + ", posterUrl=" + this.posterUrl + ", lastModified=" + this.lastModified + ", sortIndex=" + this.sortIndex + ", castNames=null, backdropUrl=null, detailsLoadedAt=null, quality=" + this.quality + ", youtube=" + this.youtube + ')';
    }
}
