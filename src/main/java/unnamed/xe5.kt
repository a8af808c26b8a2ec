package unnamed

import androidx.compose.foundation.ScrollState

/** The scroll state of SkyUiKt's drop-down menu. */
class xe5(@JvmField val state: ScrollState) {
    // MergedLambda case 5 (ScrollState's own scroll, a library copy that nothing builds) reads the
    // state's private offset, maximum and sub-pixel carry; the wrapper does not reach them.
    @JvmField val a: unnamed.channels.ea4? = null
    @JvmField val f: unnamed.channels.ea4? = null
    @JvmField var g: Float = 0f
}
