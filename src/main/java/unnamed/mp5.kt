package unnamed

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Merged one-argument callbacks: kind 7, the delta callback of ComposeLambda3's drag copy (a drag's
 * delta goes to the state's enabled scale, b); kind 10, the trailer player's view factory
 * (CoroutineFunctions.YoutubePlayer): its one WebView, taken off a previous parent first.
 */
class mp5 private constructor(private val target: Any, kind: Byte, @Suppress("UNUSED_PARAMETER") marker: Unit) : oz1 {
    private val kind = kind.toInt()

    constructor(state: n86, kind: Byte) : this(state, kind, Unit)

    constructor(webView: WebView, kind: Byte) : this(webView, kind, Unit)

    override fun b(p0: Any?): Any? {
        if (kind == 10) {
            val webView = target as WebView
            (webView.parent as? ViewGroup)?.removeView(webView)
            return webView
        }
        val state = target as n86
        state.b.floatValue = state.b.floatValue + (p0 as Number).toFloat()
        return Unit
    }
}
