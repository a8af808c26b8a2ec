/*
 * Immutable row model pairing an item's names and images with position, duration, last-watched
 * time, a lock flag and optional episode details. Only stableKey and name are required non-null;
 * the other strings and the season and episode numbers may be null. equals, hashCode and toString
 * each cover all thirteen fields, so two rows that differ only in position are not equal.
 */
package unnamed;

public final class HomeContinueRow {
	public final String stableKey;
	public final String name;
	public final String posterUrl;
	public final String backdropUrl;
	public final String genre;
	/**
	 * Stored as given; nothing here checks it against durationMs or for negative values.
	 */
	public final long positionMs;
	public final long durationMs;
	public final long lastWatchedAt;
	/**
	 * Compared and hashed like every other field, so locking a row changes its identity for
	 * equality.
	 */
	public final boolean isLocked;
	public final Integer season;
	public final Integer episode;
	public final String episodeTitle;
	public final String episodeImageUrl;

	public HomeContinueRow(
			String stableKey, String name, String posterUrl, String backdropUrl,
			String genre, long positionMs, long durationMs, long lastWatchedAt,
			boolean isLocked, Integer season, Integer episode,
			String episodeTitle, String episodeImageUrl) {
		// getClass on a null stableKey or name throws NullPointerException before any field is
		// set.
		stableKey.getClass();
		name.getClass();
		this.stableKey = stableKey;
		this.name = name;
		this.posterUrl = posterUrl;
		this.backdropUrl = backdropUrl;
		this.genre = genre;
		this.positionMs = positionMs;
		this.durationMs = durationMs;
		this.lastWatchedAt = lastWatchedAt;
		this.isLocked = isLocked;
		this.season = season;
		this.episode = episode;
		this.episodeTitle = episodeTitle;
		this.episodeImageUrl = episodeImageUrl;
	}
	
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeContinueRow)) {
            return false;
        }
        HomeContinueRow homeContinueRow = (HomeContinueRow) obj;
        // Compares field by field in declaration order, stopping at the first mismatch; the long
        // and boolean fields use ==, the rest go through Coroutines.areEqual.
        return Coroutines.areEqual(this.stableKey, homeContinueRow.stableKey) && Coroutines.areEqual(this.name, homeContinueRow.name) && Coroutines.areEqual(this.posterUrl, homeContinueRow.posterUrl) && Coroutines.areEqual(this.backdropUrl, homeContinueRow.backdropUrl) && Coroutines.areEqual(this.genre, homeContinueRow.genre) && this.positionMs == homeContinueRow.positionMs && this.durationMs == homeContinueRow.durationMs && this.lastWatchedAt == homeContinueRow.lastWatchedAt && this.isLocked == homeContinueRow.isLocked && Coroutines.areEqual(this.season, homeContinueRow.season) && Coroutines.areEqual(this.episode, homeContinueRow.episode) && Coroutines.areEqual(this.episodeTitle, homeContinueRow.episodeTitle) && Coroutines.areEqual(this.episodeImageUrl, homeContinueRow.episodeImageUrl);
    }

	
	/**
	 * Chains the thirteen fields in declaration order with multiplier 31, starting from
	 * stableKey's hash; nulls add 0, and episodeImageUrl is added last without a multiply.
	 */
	public int hashCode() {
        // stableKey and name are dereferenced directly, relying on the constructor's non-null
        // checks.
        int i = HashSupport.hashString(this.name, this.stableKey.hashCode() * 31, 31);
        String posterUrl = this.posterUrl;
        int posterHash = (i + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        int backdropHash = (posterHash + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        String genre = this.genre;
        // genre is folded in first, then positionMs, durationMs, lastWatchedAt and isLocked pass
        // one after another through the helpers.
        int h = HashSupport.hashBoolean(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong((backdropHash + (genre == null ? 0 : genre.hashCode())) * 31, 31, this.positionMs), 31, this.durationMs), 31, this.lastWatchedAt), 31, this.isLocked);
        Integer season = this.season;
        int seasonHash = (h + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int episodeHash = (seasonHash + (episode == null ? 0 : episode.hashCode())) * 31;
        String episodeTitle = this.episodeTitle;
        int episodeTitleHash = (episodeHash + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31;
        String episodeImageUrl = this.episodeImageUrl;
        // Example: with every optional field null their terms are 0, so the result depends only on
        // the required strings, the longs and isLocked.
        return episodeTitleHash + (episodeImageUrl != null ? episodeImageUrl.hashCode() : 0);
    }
	
	/**
	 * Prints every field in declaration order as HomeContinueRow(stableKey=..., name=..., ...),
	 * with null fields shown as null.
	 */
	public String toString() {
        String stableKey = this.stableKey;
        String name = this.name;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String genre = this.genre;
        long positionMs = this.positionMs;
        long durationMs = this.durationMs;
        long lastWatchedAt = this.lastWatchedAt;
        boolean isLocked = this.isLocked;
        Integer season = this.season;
        Integer episode = this.episode;
        String episodeTitle = this.episodeTitle;
        String episodeImageUrl = this.episodeImageUrl;
        StringBuilder sb = new StringBuilder("HomeContinueRow(stableKey=");
        sb.append(stableKey);
        sb.append(", name=");
        sb.append(name);
        sb.append(", posterUrl=");
        sb.append(posterUrl);
        sb.append(", backdropUrl=");
        sb.append(backdropUrl);
        sb.append(", genre=");
        sb.append(genre);
        sb.append(", positionMs=");
        sb.append(positionMs);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", lastWatchedAt=");
        sb.append(lastWatchedAt);
        sb.append(", isLocked=");
        sb.append(isLocked);
        sb.append(", season=");
        sb.append(season);
        sb.append(", episode=");
        sb.append(episode);
        sb.append(", episodeTitle=");
        sb.append(episodeTitle);
        sb.append(", episodeImageUrl=");
        sb.append(episodeImageUrl);
        sb.append(")");
        return sb.toString();
    }
}
