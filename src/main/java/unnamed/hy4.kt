package unnamed

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Disposable effects over a holder and a key; kind 23 (ComposeLambda3 kind 20's pointer input)
 * clears the holder when the key leaves the composition. Kind 28 (the trailer player,
 * CoroutineFunctions.YoutubePlayer) saves the watched position (the latest save callback) when
 * its WebView leaves the composition.
 */
class hy4 private constructor(private val first: Any?, @Suppress("unused") private val key: Any?, kind: Byte, @Suppress("UNUSED_PARAMETER") marker: Unit) : oz1 {
    private val kind = kind.toInt()

    constructor(holder: MutableState<Any?>, key: Any?, kind: Byte) : this(holder, key, kind, Unit)

    constructor(webView: WebView, saveCallback: MutableState<*>, kind: Byte) : this(saveCallback, webView, kind, Unit)

    override fun b(p0: Any?): Any? {
        @Suppress("UNUSED_VARIABLE") val scope = p0 as DisposableEffectScope
        return object : DisposableEffectResult {
            override fun dispose() {
                if (kind == 28) {
                    ((first as State<*>).value as? Function0<*>)?.invoke()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (first as MutableState<Any?>).value = null
                }
            }
        }
    }
}
