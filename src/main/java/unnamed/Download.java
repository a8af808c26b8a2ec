/*
 * Immutable record of one download, serialized through DownloadSerializer. The plain constructor
 * builds values directly. The constructor taking seen fills each field that was not read with its
 * default, and fails when a required one is absent. progress and isActive derive display state,
 * and copy$default rebuilds a record with only the transfer fields replaced. equals, hashCode and
 * toString cover all fifteen fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableType
public final class Download {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    /**
     * One slot per field in declaration order; only kind, status and failure (indices 1, 12 and
     * 13) get a serializer, each created lazily on first use in PUBLICATION mode.
     */
    public static final LazyAdapter[] childSerializers = {
            null,
            LazyFactory.create(LazyMode.PUBLICATION, new SerializerInit((byte) 28)),
            null, null, null, null, null, null, null, null, null, null,
            LazyFactory.create(LazyMode.PUBLICATION, new SerializerInit((byte) 29)),
            LazyFactory.create(LazyMode.PUBLICATION, new ByteConfig((byte) 0)),
            null
    };
    public final String id;
    public final MediaType2 kind;
    public final long contentId;
    public final String title;
    public final String posterUrl;
    public final Integer season;
    public final Integer episode;
    public final String episodeTitle;
    public final String year;
    public final String location;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final DownloadStatus status;
    public final FailureKind failure;
    public final long createdAt;

    public static KSerializer<Download> serializer() {
        return DownloadSerializer.INSTANCE;
    }

    public Download(String id, MediaType2 kind, long contentId, String title, String posterUrl, Integer season, Integer episode, String episodeTitle, String year, String location, long bytesDownloaded, long totalBytes, DownloadStatus status, FailureKind failure, long createdAt) {
        // Only title and status are null-checked here; a null throws NullPointerException through
        // getClass.
        title.getClass();
        status.getClass();
        this.id = id;
        this.kind = kind;
        this.contentId = contentId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.season = season;
        this.episode = episode;
        this.episodeTitle = episodeTitle;
        this.year = year;
        this.location = location;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.status = status;
        this.failure = failure;
        this.createdAt = createdAt;
    }

    public Download(int seen, String id, MediaType2 kind, long contentId, String title, String posterUrl, Integer season, Integer episode, String episodeTitle, String year, String location, long bytesDownloaded, long totalBytes, DownloadStatus status, FailureKind failure, long createdAt) {
        // Every field without a default value must have been read.
        if (16927 != (seen & 0x421f)) {
            // Example: seen 0x421F has exactly the required bits (id, kind, contentId, title,
            // posterUrl, location, createdAt) and passes; a missing createdAt gives 0x021F and
            // reaches this call.
            SharedRuntime.throwMissingFields(seen, 16927, DownloadSerializer.INSTANCE.getDescriptor());
            // If the call above ever returned, throw null would raise NullPointerException, so a
            // record with missing fields is never built.
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.contentId = contentId;
        this.title = title;
        this.posterUrl = posterUrl;
        // Bit n of seen marks field n as read, counting id as bit 0; here bit 5 is season.
        if ((seen & 0x20) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen & 0x40) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((seen & 0x80) == 0) {
            this.episodeTitle = null;
        } else {
            this.episodeTitle = episodeTitle;
        }
        if ((seen & 0x100) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        this.location = location;
        // Unread transfer fields default to 0 bytes, totalBytes -1, status QUEUED and no failure.
        // A record decoded with only the required bits is therefore active, with unknown progress.
        this.bytesDownloaded = (seen & 0x400) == 0 ? 0L : bytesDownloaded;
        this.totalBytes = (seen & 0x800) == 0 ? -1L : totalBytes;
        this.status = (seen & 0x1000) == 0 ? DownloadStatus.QUEUED : status;
        if ((seen & 0x2000) == 0) {
            this.failure = null;
        } else {
            this.failure = failure;
        }
        this.createdAt = createdAt;
    }
	
	/**
	 * Returns bytesDownloaded over totalBytes clamped to 0..1, or null when totalBytes is 0 or
	 * negative, which also avoids dividing by zero. Example: 50 of 200 gives 0.25; 300 of 200
	 * gives 1.0; a total of -1 gives null.
	 */
	public final Float progress() {
        if (this.totalBytes <= 0) {
            return null;
        }
        return RangeUtils.coerceIn(((float) this.bytesDownloaded) / ((float) this.totalBytes), 0.0f, 1.0f);
    }

    /**
     * Only these two statuses count as active; every other status is inactive.
     */
    public final boolean isActive() {
        return this.status == DownloadStatus.QUEUED || this.status == DownloadStatus.DOWNLOADING;
    }
	
	// A set bit in mask keeps the download's current value for that field.
	public static Download copy$default(Download download, long bytesDownloaded, long totalBytes, DownloadStatus status, FailureKind failure, int mask) {
        // Identity and metadata fields are always taken from download; only bytesDownloaded,
        // totalBytes, status and failure can change.
        String id = download.id;
        MediaType2 kind = download.kind;
        long contentId = download.contentId;
        String title = download.title;
        String posterUrl = download.posterUrl;
        Integer season = download.season;
        Integer episode = download.episode;
        String episodeTitle = download.episodeTitle;
        String year = download.year;
        String location = download.location;
        // Example: mask 0x400 | 0x1000 keeps the old bytesDownloaded and status while taking the
        // passed totalBytes and failure.
        long newBytes = (mask & 0x400) != 0 ? download.bytesDownloaded : bytesDownloaded;
        if ((mask & 0x800) != 0) {
            totalBytes = download.totalBytes;
        }
        DownloadStatus newStatus = (mask & 0x1000) != 0 ? download.status : status;
        FailureKind newFailure = (mask & 0x2000) != 0 ? download.failure : failure;
        long createdAt = download.createdAt;
        // These checks throw NullPointerException for a null id, kind, title, location or
        // resulting status before the record is built.
        id.getClass();
        kind.getClass();
        title.getClass();
        location.getClass();
        newStatus.getClass();
        // Goes through the plain constructor, so the seen-mask defaults never apply here.
        return new Download(id, kind, contentId, title, posterUrl, season, episode, episodeTitle, year, location, newBytes, totalBytes, newStatus, newFailure, createdAt);
    }
	
	/**
	 * Two records are equal only when all fifteen fields match; kind, status and failure compare
	 * by identity, the longs by ==, the rest through Coroutines.areEqual.
	 */
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Download)) {
            return false;
        }
        Download download = (Download) obj;
        return Coroutines.areEqual(this.id, download.id) && this.kind == download.kind && this.contentId == download.contentId && Coroutines.areEqual(this.title, download.title) && Coroutines.areEqual(this.posterUrl, download.posterUrl) && Coroutines.areEqual(this.season, download.season) && Coroutines.areEqual(this.episode, download.episode) && Coroutines.areEqual(this.episodeTitle, download.episodeTitle) && Coroutines.areEqual(this.year, download.year) && Coroutines.areEqual(this.location, download.location) && this.bytesDownloaded == download.bytesDownloaded && this.totalBytes == download.totalBytes && this.status == download.status && this.failure == download.failure && this.createdAt == download.createdAt;
    }
	
	public int hashCode() {
        // Chains every field in declaration order with multiplier 31, inline or through the hash
        // helpers. Null optional fields contribute 0, and createdAt's hash is added last, so equal
        // records hash equally.
        int idHash = this.id.hashCode() * 31;
        int kindHash = DataClassSupport.hashLong((this.kind.hashCode() + idHash) * 31, 31, this.contentId);
        int titleHash = HashSupport.hashString(this.title, kindHash, 31);
        String posterUrl = this.posterUrl;
        int posterHash = (titleHash + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        Integer season = this.season;
        int seasonHash = (posterHash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int episodeHash = (seasonHash + (episode == null ? 0 : episode.hashCode())) * 31;
        String episodeTitle = this.episodeTitle;
        int episodeTitleHash = (episodeHash + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31;
        String year = this.year;
        int yearHash = (episodeTitleHash + (year == null ? 0 : year.hashCode())) * 31;
        int m = DataClassSupport.hashLong(DataClassSupport.hashLong(HashSupport.hashString(this.location, yearHash, 31), 31, this.bytesDownloaded), 31, this.totalBytes);
        int statusHash = (this.status.hashCode() + m) * 31;
        FailureKind failure = this.failure;
        int failureHash = (statusHash + (failure != null ? failure.hashCode() : 0)) * 31;
        return Long.hashCode(this.createdAt) + failureHash;
    }
	
	public String toString() {
        String id = this.id;
        MediaType2 kind = this.kind;
        long contentId = this.contentId;
        String title = this.title;
        String posterUrl = this.posterUrl;
        Integer season = this.season;
        Integer episode = this.episode;
        String episodeTitle = this.episodeTitle;
        String year = this.year;
        String location = this.location;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytes = this.totalBytes;
        DownloadStatus status = this.status;
        FailureKind failure = this.failure;
        long createdAt = this.createdAt;
        // Lists every field in declaration order; bytesDownloaded appears under the label bytes.
        StringBuilder sb = new StringBuilder("Download(id=");
        sb.append(id);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", contentId=");
        sb.append(contentId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", posterUrl=");
        sb.append(posterUrl);
        sb.append(", season=");
        sb.append(season);
        sb.append(", episode=");
        sb.append(episode);
        sb.append(", episodeTitle=");
        sb.append(episodeTitle);
        sb.append(", year=");
        sb.append(year);
        sb.append(", location=");
        sb.append(location);
        sb.append(", bytes=");
        sb.append(bytesDownloaded);
        sb.append(", totalBytes=");
        sb.append(totalBytes);
        sb.append(", status=");
        sb.append(status);
        sb.append(", failure=");
        sb.append(failure);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }
}
