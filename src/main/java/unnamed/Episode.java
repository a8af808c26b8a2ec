/*
 * Describes one series episode as an immutable value: its ids, numbers, title, optional duration,
 * plot, image, resume position and last-played time. Alongside season and episode it keeps label
 * copies for display code, and equals, hashCode and toString use only the primary fields.
 */
package unnamed;

public final class Episode {
    public final long id;
    public final int season;
    public final int episode;
    /** The episode's number in its season (the cards read it so). */
    public final int number;
    /** The season and episode numbers as the series action row formats them ("Play S1 E2"). */
    public final int seasonLabel;
    public final int episodeLabel;
    public final String title;
    /**
     * Null when the duration is unknown; equals treats two nulls as equal, and hashCode counts
     * null as 0.
     */
    public final Integer durationSeconds;
    public final String plot;
    public final String imageUrl;
    /**
     * Nullable, like lastPlayedAt below.
     */
    public final ResumePosition resume;
    public final Long lastPlayedAt;

    public Episode(long id, int season, int episode, String title, Integer durationSeconds, String plot, String imageUrl, ResumePosition resume, Long lastPlayedAt) {
        // Throws NullPointerException on a null title before any field is set.
        title.getClass();
        this.id = id;
        this.season = season;
        this.episode = episode;
        // The copies come from the same arguments, so number and episodeLabel always equal episode
        // and seasonLabel always equals season. That is why leaving them out of equals and
        // hashCode keeps both consistent.
        this.number = episode;
        this.seasonLabel = season;
        this.episodeLabel = episode;
        this.title = title;
        this.durationSeconds = durationSeconds;
        this.plot = plot;
        this.imageUrl = imageUrl;
        this.resume = resume;
        this.lastPlayedAt = lastPlayedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        return this.id == episode.id && this.season == episode.season && this.episode == episode.episode && Objects2.equal(this.title, episode.title) && Objects2.equal(this.durationSeconds, episode.durationSeconds) && Objects2.equal(this.plot, episode.plot) && Objects2.equal(this.imageUrl, episode.imageUrl) && Objects2.equal(this.resume, episode.resume) && Objects2.equal(this.lastPlayedAt, episode.lastPlayedAt);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, and a null
        // field adds 0. For example, id 1 gives Long.hashCode(1) = 1, then 1 * 31 = 31 before
        // season is mixed in.
        int result = Long.hashCode(this.id) * 31;
        result = BuilderUtil.combineInt(this.season, result, 31);
        result = BuilderUtil.combineInt(this.episode, result, 31);
        result = HashUtil.combine(this.title, result, 31);
        Integer durationSeconds = this.durationSeconds;
        result = (result + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        String plot = this.plot;
        result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        ResumePosition resumePosition = this.resume;
        result = (result + (resumePosition == null ? 0 : resumePosition.hashCode())) * 31;
        Long lastPlayedAt = this.lastPlayedAt;
        // The last field is added without a further multiplication by 31.
        return result + (lastPlayedAt != null ? lastPlayedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label copies are left out because they repeat season and episode.
        return "Episode(id=" + this.id + ", season=" + this.season + ", episode=" + this.episode + ", title=" + this.title + ", durationSeconds=" + this.durationSeconds + ", plot=" + this.plot + ", imageUrl=" + this.imageUrl + ", resume=" + this.resume + ", lastPlayedAt=" + this.lastPlayedAt + ')';
    }
}
