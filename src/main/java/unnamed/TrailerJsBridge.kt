package unnamed

import android.webkit.JavascriptInterface

/**
 * The object the trailer page calls as "Sky" (TrailerWebViewLoader): Sky.state(code) from the
 * player's state changes, Sky.error(code) from its errors, Sky.time(current, duration) twice a
 * second. WebView calls these off the main thread; the callbacks post to it.
 */
class TrailerJsBridge(
    private val onState: (Int) -> Unit,
    private val onTime: Function2<Any?, Any?, Any?>,
    private val onError: (Int) -> Unit,
) {
    @JavascriptInterface fun state(code: Int) = onState(code)

    @JavascriptInterface fun error(code: Int) = onError(code)

    @JavascriptInterface fun time(current: Float, duration: Float) {
        onTime.invoke(current, duration)
    }
}
