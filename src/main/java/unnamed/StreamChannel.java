package unnamed;

import java.util.Map;

/**
 * The channel side of a catch-up request: live stream URL, its headers and catch-up attributes,
 * and the provider's stream id (Xtream's timeshift URL names it; null where the URL alone serves).
 */
public final class StreamChannel {
    public final String url;
    public final Map<String, String> headers;
    public final CatchupConfig catchup;
    public final String streamId;

    public StreamChannel(String url, Map<String, String> headers, CatchupConfig catchup) {
        this(url, headers, catchup, null);
    }

    public StreamChannel(String url, Map<String, String> headers, CatchupConfig catchup, String streamId) {
        this.url = url;
        this.headers = headers;
        this.catchup = catchup;
        this.streamId = streamId;
    }
}
