/*
 * Builds a media3 MediaSource for a PlaybackItem from a single DataSource.Factory. With a playlist
 * parser set it builds an HLS source using that parser; otherwise DefaultMediaSourceFactory
 * chooses the source type from the media item.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

/** Makes the media source of a playback item; an HLS playlist parser set here makes it an HLS source. */
public final class SourceFactory {
    public final DataSource.Factory dataSourceFactory;
    /**
     * Null until setPlaylistParser is called; a later set affects only sources created after it.
     */
    public HlsPlaylistParserFactory playlistParser;

    public SourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public void setPlaylistParser(HlsPlaylistParserFactory playlistParser) {
        this.playlistParser = playlistParser;
    }

    public MediaSource createMediaSource(PlaybackItem item) {
        // Each call builds a new factory, so the parser that applies is the one set at call time.
        if (playlistParser != null) {
            return new HlsMediaSource.Factory(dataSourceFactory).setPlaylistParserFactory(playlistParser)
                    .createMediaSource(item.mediaItem);
        }
        return new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(item.mediaItem);
    }
}
