/*
 * Immutable value record for one series entry, with equality, hashing and a text form that each
 * cover the same fourteen fields in declaration order. Every field that equals checks also feeds
 * the hash, so instances that equal each other field by field produce the same hash. Two null
 * values of a nullable field match in equals, and a null field contributes 0 to the hash.
 */
package unnamed;

public final class SeriesDetails2 {
    public final long id;
    public final String name;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer year;
    public final Float rating;
    public final String genre;
    public final String plot;
    public final String cast;
    public final String groupName;
    public final boolean isFavorite;
    /**
     * detailsLoaded takes part in equality, so a loaded copy and an unloaded copy of the same id
     * are not equal.
     */
    public final boolean detailsLoaded;
    public final ControlSize quality;
    public final boolean youtube;

    public SeriesDetails2(long id, String name, String posterUrl, String backdropUrl, Integer year, Float rating, String genre, String plot, String cast, String groupName, boolean isFavorite, boolean detailsLoaded, ControlSize quality, boolean youtube) {
        this.id = id;
        this.name = name;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.plot = plot;
        this.cast = cast;
        this.groupName = groupName;
        this.isFavorite = isFavorite;
        this.detailsLoaded = detailsLoaded;
        this.quality = quality;
        this.youtube = youtube;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance, then checks the type, so null and objects of
        // other classes return false before any field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDetails2)) {
            return false;
        }
        SeriesDetails2 details = (SeriesDetails2) other;
        // The primitive id is compared first, so records with different ids fail before any string
        // comparison. The remaining fields follow in declaration order, and the first mismatch
        // returns false.
        if (this.id != details.id) {
            return false;
        }
        if (!Coroutines.areEqual(this.name, details.name)) {
            return false;
        }
        if (!Coroutines.areEqual(this.posterUrl, details.posterUrl)) {
            return false;
        }
        if (!Coroutines.areEqual(this.backdropUrl, details.backdropUrl)) {
            return false;
        }
        if (!Coroutines.areEqual(this.year, details.year)) {
            return false;
        }
        if (!Coroutines.areEqual(this.rating, details.rating)) {
            return false;
        }
        if (!Coroutines.areEqual(this.genre, details.genre)) {
            return false;
        }
        if (!Coroutines.areEqual(this.plot, details.plot)) {
            return false;
        }
        if (!Coroutines.areEqual(this.cast, details.cast)) {
            return false;
        }
        if (!Coroutines.areEqual(this.groupName, details.groupName)) {
            return false;
        }
        if (this.isFavorite != details.isFavorite) {
            return false;
        }
        if (this.detailsLoaded != details.detailsLoaded) {
            return false;
        }
        // quality is compared by identity.
        if (this.quality != details.quality) {
            return false;
        }
        return this.youtube == details.youtube;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        // Builds the hash as a chain with multiplier 31: each step adds a field's hash to the
        // running value and multiplies by 31, so field order changes the result. Example: when
        // every nullable field from posterUrl to groupName is null, each of those steps only
        // multiplies the running value by 31.
        int idPart = Long.hashCode(this.id) * 31;
        int namePart = ArrayGrowth.addStringHash(this.name, idPart, 31);
        String posterUrl = this.posterUrl;
        // A null field contributes 0, the same value Objects.hashCode gives for null.
        if (posterUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = posterUrl.hashCode();
        }
        int posterPart = (namePart + fieldHash) * 31;
        String backdropUrl = this.backdropUrl;
        if (backdropUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = backdropUrl.hashCode();
        }
        int backdropPart = (posterPart + fieldHash) * 31;
        Integer year = this.year;
        if (year == null) {
            fieldHash = 0;
        } else {
            fieldHash = year.hashCode();
        }
        int yearPart = (backdropPart + fieldHash) * 31;
        Float rating = this.rating;
        if (rating == null) {
            fieldHash = 0;
        } else {
            fieldHash = rating.hashCode();
        }
        int ratingPart = (yearPart + fieldHash) * 31;
        String genre = this.genre;
        if (genre == null) {
            fieldHash = 0;
        } else {
            fieldHash = genre.hashCode();
        }
        int genrePart = (ratingPart + fieldHash) * 31;
        String plot = this.plot;
        if (plot == null) {
            fieldHash = 0;
        } else {
            fieldHash = plot.hashCode();
        }
        int plotPart = (genrePart + fieldHash) * 31;
        String cast = this.cast;
        if (cast == null) {
            fieldHash = 0;
        } else {
            fieldHash = cast.hashCode();
        }
        int castPart = (plotPart + fieldHash) * 31;
        String groupName = this.groupName;
        if (groupName == null) {
            fieldHash = 0;
        } else {
            fieldHash = groupName.hashCode();
        }
        // ArrayGrowth.addBooleanHash folds in the two booleans with the same multiplier of 31
        // before quality is added.
        int flagsPart = ArrayGrowth.addBooleanHash(ArrayGrowth.addBooleanHash((castPart + fieldHash) * 31, 31, this.isFavorite), 31, this.detailsLoaded);
        ControlSize controlSize = this.quality;
        if (controlSize == null) {
            fieldHash = 0;
        } else {
            fieldHash = controlSize.hashCode();
        }
        // youtube is the last field, so its hash is added without a final multiplication.
        return Boolean.hashCode(this.youtube) + ((flagsPart + fieldHash) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled SeriesDetails( and lists each field as name=value. A null year or
        // rating is printed as null by StringBuilder.append.
        StringBuilder builder = BitHashUtil.startBuilder(this.id, "SeriesDetails(id=", ", name=", this.name);
        PathFormatter.appendFields(builder, ", posterUrl=", this.posterUrl, ", backdropUrl=", this.backdropUrl);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", rating=");
        builder.append(this.rating);
        PathFormatter.appendFields(builder, ", genre=", this.genre, ", plot=", this.plot);
        PathFormatter.appendFields(builder, ", cast=", this.cast, ", groupName=", this.groupName);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", detailsLoaded=");
        builder.append(this.detailsLoaded);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", youtube=");
        builder.append(this.youtube);
        builder.append(")");
        return builder.toString();
    }
}
