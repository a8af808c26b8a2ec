/*
 * Holds a series' plot, genre, cast, backdrop URL and episode list, with field-by-field equality,
 * hashing and a readable toString.
 */
package unnamed;

import java.util.List;

public final class SeriesDetailsRecord {
    public final String plot;
    public final String genre;
    public final String cast;
    public final String backdropUrl;
    public final List episodes;

    public SeriesDetailsRecord(String plot, String genre, String cast, String backdropUrl, List episodes) {
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.backdropUrl = backdropUrl;
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesDetailsRecord)) {
            return false;
        }
        SeriesDetailsRecord other = (SeriesDetailsRecord) obj;
        // The four strings may be null and are compared through nm2.i, but episodes is compared
        // with a direct equals call, so it must be non-null.
        return nm2.i(this.plot, other.plot) && nm2.i(this.genre, other.genre) && nm2.i(this.cast, other.cast) && nm2.i(this.backdropUrl, other.backdropUrl) && this.episodes.equals(other.episodes);
    }

    @Override
    public final int hashCode() {
        String plot = this.plot;
        // Fields are combined with multiplier 31 in declaration order, and each null string
        // contributes 0; for example, with all four strings null, only episodes.hashCode()
        // remains.
        int result = (plot == null ? 0 : plot.hashCode()) * 31;
        String genre = this.genre;
        int result2 = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        String cast = this.cast;
        int result3 = (result2 + (cast == null ? 0 : cast.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        return this.episodes.hashCode() + ((result3 + (backdropUrl != null ? backdropUrl.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces SeriesDetailsRecord(plot=…, genre=…, cast=…, backdropUrl=…, episodes=…), using
        // the list's own toString for the episodes.
        StringBuilder builder = PathFormatter.startBuilder("SeriesDetailsRecord(plot=", this.plot, ", genre=", this.genre, ", cast=");
        PathFormatter.appendFields(builder, this.cast, ", backdropUrl=", this.backdropUrl, ", episodes=");
        builder.append(this.episodes);
        builder.append(")");
        return builder.toString();
    }
}
