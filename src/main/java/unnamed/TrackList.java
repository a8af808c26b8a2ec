package unnamed;

import java.util.Collections;
import java.util.List;

/** The audio and subtitle tracks of the playing stream (TrackOption each) for the tracks panel. */
public final class TrackList {
    public final List audioTracks;
    public final List subtitleTracks;

    public TrackList() {
        this(Collections.EMPTY_LIST, Collections.EMPTY_LIST);
    }

    public TrackList(List audioTracks, List subtitleTracks) {
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
    }
}
