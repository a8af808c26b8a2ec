package unnamed

import android.os.Handler
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The trailer page's player callbacks (TrailerWebViewLoader's JavaScript bridge), posted to the main
 * thread: kind 12 the player state (YouTube's state code into [intState]; [flag] marks the player
 * started once it plays, code 1), kind 13 an error code into [flag] (logged with the video id).
 */
class MainThreadCallback private constructor(
    private val videoId: String?,
    private val handler: Handler,
    private val intState: MutableIntState?,
    private val flag: MutableState<Any?>,
    private val kind: Byte,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(handler: Handler, state: MutableIntState, flag: MutableState<*>, kind: Byte) :
        this(null, handler, state, flag as MutableState<Any?>, kind)

    @Suppress("UNCHECKED_CAST")
    constructor(videoId: String?, handler: Handler, flag: MutableState<*>, kind: Byte) :
        this(videoId, handler, null, flag as MutableState<Any?>, kind)

    override fun invoke(code: Int) {
        handler.post {
            if (kind.toInt() == 12) {
                intState!!.intValue = code
                if (code == 1) flag.value = true
            } else {
                android.util.Log.w("Trailer", "player error $code for $videoId")
                flag.value = code
            }
        }
    }
}
