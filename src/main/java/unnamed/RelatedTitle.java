/*
 * A serializable record of a related title: title, optional original title and year, a series
 * flag, an id that defaults to 0, and an optional catalog title. One constructor is for direct use
 * and rejects a null title. The other is used by the serializer and takes a presence bitmask,
 * applying defaults to absent optional fields. equals, hashCode and toString all cover the same
 * six fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class RelatedTitle {
    public static final RelatedTitleCompanion Companion = new RelatedTitleCompanion();
    public final String catalogTitle;
    public final boolean isSeries;
    public final String originalTitle;
    public final String title;
    public final long tmdbId;
    public final Integer year;

    /**
     * Bits 1, 2, 4 and 8 (mask 15) mark title, originalTitle, year and isSeries, and all four must
     * be set. Bit 16 marks tmdbId, which defaults to 0, and bit 32 marks catalogTitle, which
     * defaults to null. For example, i = 47 (15 + 32) keeps catalogTitle but leaves tmdbId at 0.
     */
    public RelatedTitle(int i, String title, String originalTitle, Integer year, boolean isSeries, long tmdbId, String catalogTitle) {
        if (15 != (i & 15)) {
            SerializationUtil.throwMissingFields(i, 15, RelatedTitleSerializer.INSTANCE.descriptor());
            // Reached only if throwMissingFields returns; throwing null raises a
            // NullPointerException, so no partial object escapes.
            throw null;
        }
        this.title = title;
        this.originalTitle = originalTitle;
        this.year = year;
        this.isSeries = isSeries;
        if ((i & 16) == 0) {
            this.tmdbId = 0L;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((i & 32) == 0) {
            this.catalogTitle = null;
        } else {
            this.catalogTitle = catalogTitle;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedTitle)) {
            return false;
        }
        RelatedTitle relatedTitle = (RelatedTitle) obj;
        return Coroutines.areEqual(this.title, relatedTitle.title) && Coroutines.areEqual(this.originalTitle, relatedTitle.originalTitle) && Coroutines.areEqual(this.year, relatedTitle.year) && this.isSeries == relatedTitle.isSeries && this.tmdbId == relatedTitle.tmdbId && Coroutines.areEqual(this.catalogTitle, relatedTitle.catalogTitle);
    }

    public final int hashCode() {
        int i = 0;
        // title is dereferenced without a null check, which relies on it being non-null. Null
        // optional fields contribute 0.
        int result = this.title.hashCode() * 31;
        String originalTitle = this.originalTitle;
        int hashCode = (result + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        Integer year = this.year;
        // Mixes the isSeries flag and then tmdbId into the running hash, each step scaled by 31.
        int partial = BitHashUtil.mixLong(ArrayGrowth.mixBoolean((hashCode + (year == null ? 0 : year.hashCode())) * 31, 31, this.isSeries), 31, this.tmdbId);
        String catalogTitle = this.catalogTitle;
        if (catalogTitle != null) {
            i = catalogTitle.hashCode();
        }
        return partial + i;
    }

    public final String toString() {
        StringBuilder builder = PathFormatter.builderOf("RelatedTitle(title=", this.title, ", originalTitle=", this.originalTitle, ", year=");
        builder.append(this.year);
        builder.append(", isSeries=");
        builder.append(this.isSeries);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", catalogTitle=");
        builder.append(this.catalogTitle);
        builder.append(")");
        return builder.toString();
    }

    /**
     * title.getClass() rejects a null title with a NullPointerException. The other fields are
     * stored as given and may be null.
     */
    public RelatedTitle(String title, String originalTitle, Integer year, boolean isSeries, long tmdbId, String catalogTitle) {
        title.getClass();
        this.title = title;
        this.originalTitle = originalTitle;
        this.year = year;
        this.isSeries = isSeries;
        this.tmdbId = tmdbId;
        this.catalogTitle = catalogTitle;
    }
}
