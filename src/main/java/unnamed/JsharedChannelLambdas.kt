@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// The channel list screen's callbacks and effects (CoroutineFunctions.ChannelsScreen and
// ChannelsContent), each an R8-merged lambda class under its short name with the kinds the screen
// builds.

/**
 * A LaunchedEffect block in its compiled form (a Function2 of the scope and the continuation):
 * runs [run] in the caller's continuation.
 */
abstract class SuspendEffect : c02 {
    abstract suspend fun run(scope: CoroutineScope)

    override fun o(p0: Any?, p1: Any?): Any? {
        val block: suspend () -> Unit = { run(p0 as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
    }
}

/** Counts a dialog's closing, so that the list takes the focus back (the screen's refresh counter). */
private fun MutableIntState.bump() {
    intValue += 1
}

/**
 * Closes one of the channel screens' dialogs and bumps the refresh counter: kind 1 the clear-history
 * prompt (false), 2 the PIN creation, 3 the guide picker, 4 and 5 the action sheet (null).
 */
class x70(private val state: MutableState<Any?>, private val counter: MutableIntState, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    override fun a(): Any? {
        state.value = if (kind == 1) false else null
        counter.bump()
        return Unit
    }
}

/** Kind 15: a channel's click plays it with the screen's filter (onChannelSelected(channel, filter)). */
class j(private val onSelected: c02, private val filter: da0, @Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? = onSelected.o(p0, filter)
}

/** Kind 10: a channel's long click opens its action sheet. */
class te(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        state.value = p0
        return Unit
    }
}

/**
 * Kind 6: a channel took the focus (its id and index), which the view model keeps to restore; kind
 * 5: the channel's logo (the move dialog's leading content).
 */
class w private constructor(private val model: bc0?, private val channel: t60?, kind: Byte) : c02 {
    private val kind = kind.toInt()

    constructor(model: bc0, kind: Byte) : this(model, null, kind)

    constructor(channel: t60, kind: Byte) : this(null, channel, kind)

    override fun o(p0: Any?, p1: Any?): Any? {
        when (kind) {
            6 -> model!!.saveFocus((p0 as Number).toLong(), (p1 as Number).toInt())
            5 -> ChannelScreenUi.logo(channel!!, 40f, p0 as androidx.compose.runtime.Composer)
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}

/** Kind 2: a favorite's move handle opens the move dialog (the channel, its index and the row's bounds). */
class i51(
    @Suppress("unused") private val uiState: MutableState<Any?>,
    private val moveRequest: MutableState<Any?>,
    private val actionChannel: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : d02 {
    override fun e(p0: Any?, p1: Any?, p2: Any?): Any? {
        actionChannel.value = null
        moveRequest.value = sh6(p0, p1, p2)
        return Unit
    }
}

/** Moves a favorite by the given offset (the move dialog's up and down) and scrolls the list to its new place. */
class ta0(private val model: bc0, private val channel: t60, @Suppress("unused") private val count: Int, private val scrollTarget: MutableState<Any?>) : oz1 {
    override fun b(p0: Any?): Any? {
        val offset = (p0 as Number).toInt()
        model.viewModelScope.launch {
            val index = model.moveFavorite(channel, offset) ?: return@launch
            scrollTarget.value = kotlin.Pair(channel.a, index)
        }
        return Unit
    }
}

/** The move dialog's buttons: kind 5 one place up, kind 4 one place down. */
class bu(private val moveTo: oz1, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    override fun a(): Any? = moveTo.b(if (kind == 5) -1 else 1)
}

/**
 * Kind 3: the clear-history prompt's confirm (the history emptied, the prompt closed); kind 4: the
 * action sheet's "choose guide" (the guide picker opens for the channel).
 */
class dr private constructor(private val first: Any?, private val second: MutableState<Any?>, private val third: Any?, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    constructor(model: bc0, showDialog: MutableState<Any?>, counter: MutableIntState, kind: Byte) : this(model as Any?, showDialog, counter as Any?, kind)

    constructor(channel: t60, guideChannel: MutableState<Any?>, actionChannel: MutableState<Any?>, kind: Byte) : this(channel, guideChannel, actionChannel as Any?, kind)

    override fun a(): Any? {
        when (kind) {
            3 -> {
                (first as bc0).clearHistory()
                second.value = false
                (third as MutableIntState).bump()
            }
            4 -> {
                second.value = first
                (third as MutableState<Any?>).value = null
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}

/**
 * The lock action of the channel action sheet: a locked channel is unlocked (after the PIN, unless
 * the screen is open already); an unlocked one is locked when a PIN is set, else the PIN creation
 * opens first. The search screen's form hides the channel (with a snackbar saying so).
 */
class za0 private constructor(private val values: Array<Any?>, private val search: Boolean) : mz1 {
    constructor(
        channel: t60, pinDialog: df4, model: bc0, actionChannel: MutableState<Any?>, lockState: MutableState<Any?>,
        pinChannel: MutableState<Any?>, counter: MutableIntState,
    ) : this(arrayOf<Any?>(channel, pinDialog, model, actionChannel, lockState, pinChannel, counter), false)

    constructor(
        model: mg5, channel: t60, snackbar: fl6, message: String, actionChannel: MutableState<Any?>,
        focusedKey: MutableState<Any?>, counter: MutableIntState,
    ) : this(arrayOf<Any?>(model, channel, snackbar, message, actionChannel, focusedKey, counter), true)

    override fun a(): Any? {
        if (search) {
            val model = values[0] as mg5
            val channel = values[1] as t60
            model.hide(channel)
            ChannelScreenUi.announce(model.viewModelScope, values[2] as fl6, values[3] as String, channel.d)
            (values[4] as MutableState<Any?>).value = null
            val focusedKey = values[5] as MutableState<Any?>
            if (focusedKey.value == ChannelScreenUi.channelKey(channel)) focusedKey.value = null
            (values[6] as MutableIntState).bump()
            return Unit
        }
        val channel = values[0] as t60
        val pinDialog = values[1] as df4
        val model = values[2] as bc0
        val actionChannel = values[3] as MutableState<Any?>
        val lock = (values[4] as MutableState<Any?>).value as? pa4 ?: pa4()
        val pinChannel = values[5] as MutableState<Any?>
        val counter = values[6] as MutableIntState
        actionChannel.value = null
        when {
            channel.j && lock.a() -> pinDialog.a(object : mz1 {
                override fun a(): Any? {
                    model.setLocked(channel, false)
                    counter.bump()
                    return Unit
                }
            })
            channel.j -> {
                model.setLocked(channel, false)
                counter.bump()
            }
            lock.pinSet -> {
                model.setLocked(channel, true)
                counter.bump()
            }
            else -> pinChannel.value = channel
        }
        return Unit
    }
}

/** The action sheet's kind 0 "remove from history" and kind 1 favorite toggle; the sheet then closes. */
class ab0(private val model: bc0, private val channel: t60, private val dismiss: mz1, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    override fun a(): Any? {
        if (kind == 0) model.removeFromHistory(channel) else model.toggleFavorite(channel)
        dismiss.a()
        return Unit
    }
}

/** The action sheet's favorites order: kind 2 one place up, kind 3 one place down. */
class ra0(private val model: bc0, private val channel: t60, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    override fun a(): Any? {
        model.move(channel, if (kind == 2) -1 else 1)
        return Unit
    }
}

/** The action sheet's kind 0 play and kind 1 details: the sheet closes, then the screen's callback gets the channel and filter. */
class bb0(private val callback: c02, private val channel: t60, private val filter: da0, private val actionChannel: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : mz1 {
    override fun a(): Any? {
        actionChannel.value = null
        return callback.o(channel, filter)
    }
}

/**
 * The action sheet's hide: the channel is hidden, a snackbar says so and the sheet closes. Kind 6
 * (the trailer player) saves the watched position of the title (CoroutineFunctions.saveProgress).
 */
class ed private constructor(private val values: Array<Any?>, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    constructor(model: bc0, channel: t60, snackbar: fl6, message: String, dismiss: mz1) :
        this(arrayOf<Any?>(model, channel, snackbar, message, dismiss), 0.toByte())

    constructor(progressId: Long?, progressModel: p37?, duration: da4, position: da4, watchedMarked: MutableState<Any?>, kind: Byte) :
        this(arrayOf<Any?>(progressId, progressModel, duration, position, watchedMarked), kind)

    override fun a(): Any? {
        if (kind == 6) {
            CoroutineFunctions.saveProgress(values[0] as Long?, values[1] as p37?, values[2] as da4, values[3] as da4,
                values[4] as MutableState<*>, false)
            return Unit
        }
        val model = values[0] as bc0
        val channel = values[1] as t60
        model.hide(channel)
        ChannelScreenUi.announce(model.viewModelScope, values[2] as fl6, values[3] as String, channel.d)
        (values[4] as mz1).a()
        return Unit
    }
}

/**
 * Kind 1: a PIN was created for a channel's lock: the channel is locked. Kind 12: the search
 * screen's favorite toggle. Both close their dialog and bump the refresh counter. Kind 13: the
 * trailer player's click (play or pause, and the controls show).
 */
class cb private constructor(private val values: Array<Any?>, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    constructor(model: bc0, channel: t60, pinChannel: MutableState<Any?>, counter: MutableIntState, kind: Byte) :
        this(arrayOf<Any?>(model, channel, pinChannel, counter), kind)

    constructor(model: mg5, channel: t60, actionChannel: MutableState<Any?>, counter: MutableIntState, kind: Byte) :
        this(arrayOf<Any?>(model, channel, actionChannel, counter), kind)

    constructor(playerState: MutableIntState, webView: android.webkit.WebView, controlsVisible: MutableState<Any?>, interactions: MutableIntState, kind: Byte) :
        this(arrayOf<Any?>(playerState, webView, controlsVisible, interactions), kind)

    override fun a(): Any? {
        when (kind) {
            1 -> {
                (values[0] as bc0).setLocked(values[1] as t60, true)
                (values[2] as MutableState<Any?>).value = null
                (values[3] as MutableIntState).bump()
            }
            12 -> {
                (values[0] as mg5).toggleFavorite(values[1] as t60)
                (values[2] as MutableState<Any?>).value = null
                (values[3] as MutableIntState).bump()
            }
            13 -> {
                val state = (values[0] as MutableIntState).intValue
                TrailerUi.togglePlayback(values[1] as android.webkit.WebView, state)
                CoroutineFunctions.showControls(values[2] as MutableState<*>, values[3] as unnamed.channels.ea4)
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}

/** Kind 2: the guide picker's choice for a channel (a guide channel, or null for the automatic match). */
class m8(private val model: bc0, private val channel: t60, private val guideChannel: MutableState<Any?>, private val counter: MutableIntState, @Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        model.setGuide(channel, p0)
        guideChannel.value = null
        counter.bump()
        return Unit
    }
}

/** rememberSaveable's initial values of the list's focus: kind 0 the focused channel's id, kind 1 the first index shown. */
class ya0(private val initialFocus: kotlin.Pair<*, *>?, kind: Byte) : mz1 {
    private val kind = kind.toInt()

    override fun a(): Any? = if (kind == 0) mutableStateOf(initialFocus?.first) else ((initialFocus?.second as? Number)?.toInt() ?: 0)
}

/** The refresh effect: when a dialog closed (the counter moved on), the list takes the focus back. */
class hb0(private val refreshKey: Int, private val needsFocus: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        if (refreshKey > 0) needsFocus.value = true
        return Unit
    }
}

/** Scrolls the grid or list to a moved favorite's new place, then the list takes the focus. */
class ib0(
    private val target: kotlin.Pair<*, *>?,
    private val state: na0,
    private val gridState: ju2,
    private val listState: gw2,
    private val needsFocus: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val index = (target?.second as? Number)?.toInt() ?: return
        if (state.c == ChannelLayout.GRID) gridState.state.scrollToItem(index) else listState.state.scrollToItem(index)
        needsFocus.value = true
    }
}

/** Tells the view model which channels are on screen (their ids), as the list scrolls. */
class lb0(
    private val grid: Boolean,
    private val gridState: ju2,
    private val listState: gw2,
    private val items: kw2,
    private val onVisible: oz1,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        snapshotFlow {
            val indices = if (grid) gridState.state.layoutInfo.visibleItemsInfo.map { it.index }
            else listState.state.layoutInfo.visibleItemsInfo.map { it.index }
            val count = items.b()
            indices.filter { it < count }.mapNotNull { (items.e(it) as? t60)?.a }
        }.distinctUntilChanged().collect { onVisible.b(it) }
    }
}

/** On TV, the list takes the focus once it has channels (and again after a dialog closed). */
class mb0(
    private val hasItems: Boolean,
    private val needsFocus: MutableState<Any?>,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!hasItems || needsFocus.value != true) return
        androidx.compose.runtime.withFrameNanos { }
        runCatching { focusRequester.requestFocus() }
        needsFocus.value = false
    }
}
