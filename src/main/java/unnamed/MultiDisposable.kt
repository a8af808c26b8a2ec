package unnamed

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** Kind 9: the trailer WebView's disposal (TrailerWebViewLoader): stops and destroys the page and marks it unloaded. */
class MultiDisposable(private val webView: WebView, private val loadState: MutableState<*>, private val kind: Byte) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.destroy()
        (loadState as MutableState<Any?>).value = false
    }
}
