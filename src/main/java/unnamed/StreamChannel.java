package unnamed;

import java.util.Map;

/** The channel side of a catch-up request: live stream URL, its headers and catch-up attributes. */
public final class StreamChannel {
    public final String url;
    public final Map<String, String> headers;
    public final CatchupConfig catchup;

    public StreamChannel(String url, Map<String, String> headers, CatchupConfig catchup) {
        this.url = url;
        this.headers = headers;
        this.catchup = catchup;
    }
}
