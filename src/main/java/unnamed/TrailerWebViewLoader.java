/*
 * Sets up a WebView to play a trailer through the YouTube iframe player embedded in inline HTML,
 * and hands the page's events to callbacks built over the given Compose states. invoke builds
 * three callbacks sharing a main-looper Handler and bundles them in a TrailerJsBridge exposed to
 * the page as Sky. It then configures the WebView and loads the generated page under an https
 * origin made from the app package name. It returns a MultiDisposable built from the WebView and
 * loadState.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class TrailerWebViewLoader implements ProgressListener {
    public final WebView webView;

    public final String videoId;

    public final long durationMillis;

    public final Context context;

    public final MutableIntState readyAction;

    public final MutableState stateFlow;

    public final MutableFloatState errorCallback;

    public final MutableFloatState timeCallback;

    public final MutableState progressFlow;

    public final MutableState loadState;

    public TrailerWebViewLoader(WebView webView, String videoId, long durationMillis, Context context, MutableIntState readyAction, MutableState stateFlow, MutableFloatState errorCallback, MutableFloatState timeCallback, MutableState progressFlow, MutableState loadState) {
        this.webView = webView;
        this.videoId = videoId;
        this.durationMillis = durationMillis;
        this.context = context;
        this.readyAction = readyAction;
        this.stateFlow = stateFlow;
        this.errorCallback = errorCallback;
        this.timeCallback = timeCallback;
        this.progressFlow = progressFlow;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(Object connection) {
        WebView webView_;
        String str = this.videoId;
        // The same origin serves as the page's base URL and as the player's origin variable, so
        // the two always match.
        String origin = BitHashUtil.concat("https://", this.context.getPackageName());
        // One Handler on the main looper is shared by all three callbacks built below.
        Handler handler = new Handler(Looper.getMainLooper());
        // durationMillis becomes the player's start offset in whole seconds, truncated: 95500
        // gives 95.
        int startSeconds = (int) (this.durationMillis / 1000);
        MainThreadCallback onReady = new MainThreadCallback(handler, this.readyAction, this.stateFlow, (byte) 12);
        ComposeLambda onError = new ComposeLambda(handler, this.errorCallback, this.timeCallback, (byte) 21);
        MainThreadCallback onProgress = new MainThreadCallback(str, handler, this.progressFlow, (byte) 13);
        TrailerJsBridge busyCallback = new TrailerJsBridge(onReady, onError, onProgress);
        (webView_ = this.webView).getSettings().setJavaScriptEnabled(true);
        webView_.getSettings().setDomStorageEnabled(true);
        // Lets the page start playback without a tap, which the autoplay setting and the playVideo
        // call in onReady rely on.
        webView_.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView_.getSettings().setAllowFileAccess(false);
        webView_.getSettings().setAllowContentAccess(false);
        webView_.setWebChromeClient(new WebChromeClient());
        webView_.setWebViewClient(new NoNavigationWebViewClient());
        // The page calls Sky.state with player state codes, Sky.error with error codes, and
        // Sky.time every 500 ms with current time and duration, each sent as 0 when the player
        // gives none.
        webView_.addJavascriptInterface(busyCallback, "Sky");
        StringBuilder url = new StringBuilder("\n<!DOCTYPE html>\n<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n<style>html,body{margin:0;height:100%;background:#000;overflow:hidden}#p{position:absolute;top:0;left:0;width:100%;height:100%}</style>\n</head><body><div id=\"p\"></div>\n<script src=\"https://www.youtube.com/iframe_api\"></script>\n<script>\nvar player;\nfunction onYouTubeIframeAPIReady() {\n  player = new YT.Player('p', {\n    host: 'https://www.youtube-nocookie.com',\n    videoId: '");
        // Keeps the id from breaking out of the inline script literal.
        String safeVideoId = str == null ? null : str.replaceAll("[^A-Za-z0-9_-]", "");
        // If videoId is null, append writes the text "null" into the script.
        url.append(safeVideoId);
        url.append("',\n    playerVars: { autoplay: 1, controls: 0, disablekb: 1, fs: 0, rel: 0, iv_load_policy: 3, cc_load_policy: 0, playsinline: 1, start: ");
        url.append(startSeconds);
        url.append(", origin: '");
        // The timer runs noCaptions on its first 30 ticks, about the first 15 seconds at one tick
        // per 500 ms, and keeps reporting time for as long as the page runs.
        String html = PathFormatter.finish(url, origin, "' },\n    events: {\n      onReady: function (e) { noCaptions(e.target); e.target.playVideo(); },\n      onApiChange: function (e) { noCaptions(e.target); },\n      onStateChange: function (e) { Sky.state(e.data); },\n      onError: function (e) { Sky.error(e.data); }\n    }\n  });\n}\n// Captions follow the viewer's YouTube preference otherwise; the trailer plays without them.\nfunction noCaptions(p) { try { p.setOption('captions', 'track', {}); p.unloadModule('captions'); p.unloadModule('cc'); } catch (x) {} }\n// Some uploads switch captions on by default a few seconds in; keep them off during the first seconds.\nvar ticks = 0;\nsetInterval(function () {\n  if (player && ticks++ < 30) noCaptions(player);\n  if (player && player.getCurrentTime) Sky.time(player.getCurrentTime() || 0, player.getDuration() || 0);\n}, 500);\n</script></body></html>\n");
        webView_.loadDataWithBaseURL(origin, html, "text/html", "utf-8", null);
        return new MultiDisposable(webView_, this.loadState, (byte) 9);
    }
}
