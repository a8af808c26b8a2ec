package unnamed

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Kind 9: the trailer WebView's disposal (TrailerWebViewLoader): stops and destroys the page. Its
 * state is the player's position-save callback (a remembered updated state that the player's own
 * disposal runs first), which stays as it is.
 */
class MultiDisposable(private val webView: WebView, private val loadState: MutableState<*>, private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.destroy()
    }
}
