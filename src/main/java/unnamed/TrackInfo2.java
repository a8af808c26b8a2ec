/*
 * Holds one immutable track entry and defines value equality over all twenty of its fields. The
 * constructor requires exactly one of its two Uri arguments to be non-null and stores arguments by
 * position rather than by their names. It builds images, tags and effects through ValueCollection,
 * while chapters is stored as passed.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

public final class TrackInfo2 {
public final boolean isExplicit;
public final String id;
public final String artist;
public final String title;
public final String album;
public final Uri uri;
public final Uri artworkUri;
public final ArrayList chapters;
public final ValueCollection images;
public final ValueCollection tags;
public final EmptyCollection effects;
public final long startMs;
public final long endMs;
public final long durationMs;
public final long positionMs;
public final boolean isLive;
public final long addedMs;
public final long playedMs;
public final long timestampMs;
public final long lastModifiedMs;

    public TrackInfo2(String mediaId, Uri artist, Uri title, long artworkUri, long playedMs, long addedMs, long durationMs, ArrayList chapters, boolean isLive, long timestampUs, long lastModifiedMs, ArrayList images, ArrayList tags, ArrayList effects, boolean isExplicit, String album, String extras, long positionMs, long uriPositionOffsetMs, String drmUuid) {
        // Exactly one Uri may be set. A non-null second argument with a null third passes; both
        // null or both non-null fail the check.
        Preconditions3.check((artist == null || title == null) && (artist != null || title != null));
        this.id = mediaId;
        // Arguments map by position, not by name: the second and third become uri and artworkUri,
        // and the next four become startMs, endMs, durationMs and positionMs.
        this.uri = artist;
        this.artworkUri = title;
        this.startMs = artworkUri;
        this.endMs = playedMs;
        this.durationMs = addedMs;
        this.positionMs = durationMs;
        this.chapters = chapters;
        this.isLive = isLive;
        // Stored without unit conversion, despite the parameter name.
        this.timestampMs = timestampUs;
        this.lastModifiedMs = lastModifiedMs;
        this.images = ValueCollection.copyOf(images);
        this.tags = ValueCollection.copyOf(tags);
        // Only effects is built with copyOfBy and a Comparator2.
        this.effects = ValueCollection.copyOfBy(new Comparator2((byte) 14), effects);
        this.isExplicit = isExplicit;
        // album, extras, positionMs, uriPositionOffsetMs and drmUuid are stored in title, artist,
        // addedMs, playedMs and album respectively.
        this.title = album;
        this.artist = extras;
        this.addedMs = positionMs;
        this.playedMs = uriPositionOffsetMs;
        this.album = drmUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackInfo2)) {
            return false;
        }
        TrackInfo2 publicTrackInfo2 = (TrackInfo2) obj;
        // Primitives are compared first. id and chapters are compared with equals directly; the
        // other references use Objects.equals, which also matches two nulls.
        if (this.startMs != publicTrackInfo2.startMs || this.endMs != publicTrackInfo2.endMs || this.durationMs != publicTrackInfo2.durationMs || this.positionMs != publicTrackInfo2.positionMs || this.isLive != publicTrackInfo2.isLive || this.timestampMs != publicTrackInfo2.timestampMs || this.lastModifiedMs != publicTrackInfo2.lastModifiedMs || this.isExplicit != publicTrackInfo2.isExplicit || this.addedMs != publicTrackInfo2.addedMs || this.playedMs != publicTrackInfo2.playedMs || !this.id.equals(publicTrackInfo2.id) || !Objects.equals(this.uri, publicTrackInfo2.uri) || !Objects.equals(this.artworkUri, publicTrackInfo2.artworkUri) || !this.chapters.equals(publicTrackInfo2.chapters) || !Objects.equals(this.images, publicTrackInfo2.images) || !Objects.equals(this.tags, publicTrackInfo2.tags) || !Objects.equals(this.effects, publicTrackInfo2.effects) || !Objects.equals(this.title, publicTrackInfo2.title) || !Objects.equals(this.artist, publicTrackInfo2.artist) || !Objects.equals(this.album, publicTrackInfo2.album)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same twenty fields that equals compares, so equal tracks produce equal
        // hashes.
        return Objects.hash(new Object[]{this.id, this.uri, this.artworkUri, Long.valueOf(this.startMs), Long.valueOf(this.endMs), Long.valueOf(this.durationMs), Long.valueOf(this.positionMs), this.chapters, Boolean.valueOf(this.isLive), Long.valueOf(this.timestampMs), Long.valueOf(this.lastModifiedMs), this.images, this.tags, this.effects, Boolean.valueOf(this.isExplicit), this.title, this.artist, Long.valueOf(this.addedMs), Long.valueOf(this.playedMs), this.album});
    }
}
