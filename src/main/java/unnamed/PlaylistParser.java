/*
 * Supplies HLS playlist parsers by delegating both factory methods to one media3
 * DefaultHlsPlaylistParserFactory held per instance. The stored kind does not change which parser
 * is returned.
 */
package unnamed;

import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

/** HLS playlist parsers, by kind: 8 parses a live stream's playlists with media3's parser. */
public final class PlaylistParser implements HlsPlaylistParserFactory {
    public final byte kind;
    private final HlsPlaylistParserFactory parsers = new DefaultHlsPlaylistParserFactory();

    public PlaylistParser(byte kind) {
        this.kind = kind;
    }

    /**
     * The no-argument form returns the default factory's parser, with no multivariant or previous
     * playlist given.
     */
    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return parsers.createPlaylistParser();
    }

    /**
     * Forwards the multivariant playlist and the previous media playlist, unchanged, to the
     * default factory's matching method.
     */
    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist,
            HlsMediaPlaylist previousMediaPlaylist) {
        return parsers.createPlaylistParser(multivariantPlaylist, previousMediaPlaylist);
    }
}
