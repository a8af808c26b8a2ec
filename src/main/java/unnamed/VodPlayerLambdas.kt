package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.vodplayer.BufferState

// The VOD player screen's (VodPlayerKt's) lambdas: its effects (suspend blocks run by
// LaunchedEffect), its click and value callbacks, and its restart blocks.

/** A suspend block a LaunchedEffect runs (invoked with the effect's scope and a continuation). */
abstract class VodEffectBlock : SuspendFunction2 {
    protected abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * Two effects: the handoff (an external player takes the stream: the callback gets the URL and the
 * position to start from, 0 unless resuming) and (kind 23) the cast failures, shown as messages.
 */
class EffectTask private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?) :
    VodEffectBlock() {
    constructor(handoff: HandoffCallback?, url: String, uiState: State<*>, resume: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(0, handoff, url, uiState, resume)

    constructor(viewModel: VodPlayerViewModel, messageHost: OverlayState, messages: Map<*, *>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Byte) : this(23, viewModel, messageHost, messages, null)

    override suspend fun run() {
        if (kind == 23) {
            val viewModel = a as VodPlayerViewModel
            viewModel.castErrors.collect { error -> (messages()[error] as String?)?.let { (b as OverlayState).show(it) } }
        } else {
            val handoff = a as HandoffCallback? ?: return
            val state = (c as State<*>).value as BufferState
            val start = if (d == true) state.positionMs else 0L
            handoff.invoke(b, start)
        }
    }

    private fun messages(): Map<*, *> = c as Map<*, *>
}

/** Resets the seek total a moment after the last seek step (keyed on the step count). */
class SeekAccumulatorReset(private val seekAccumulator: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte) : VodEffectBlock() {
    override suspend fun run() {
        if ((seekAccumulator.value as Long) == 0L) return
        delay(1500)
        seekAccumulator.value = 0L
    }
}

/** On entering picture-in-picture: the timing panel and position editor close, the controls hide and the sheet closes. */
class PipEffect(
    private val inPip: Boolean,
    private val gesture: GestureState,
    private val subtitleEdit: SubtitleEditState,
    private val controlsVisible: MutableState<Any?>,
    private val openSheet: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : VodEffectBlock() {
    override suspend fun run() {
        if (!inPip) return
        gesture.close()
        subtitleEdit.d(false)
        controlsVisible.value = false
        openSheet.value = null
    }
}

/** Hides the controls after four seconds without activity, unless paused or a seek waits. */
class AutoHideEffect(
    private val paused: Boolean,
    private val controlsVisible: MutableState<Any?>,
    private val previewPosition: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : VodEffectBlock() {
    override suspend fun run() {
        if (controlsVisible.value != true || paused || previewPosition.value != null) return
        delay(4000)
        controlsVisible.value = false
    }
}

/** Seeks to the pending preview position a moment after the last step, then clears it. */
class SeekCommitEffect(
    private val viewModel: VodPlayerViewModel,
    private val previewPosition: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : VodEffectBlock() {
    override suspend fun run() {
        val target = previewPosition.value as Long? ?: return
        delay(800)
        viewModel.seekTo(target)
        previewPosition.value = null
    }
}

/** Leaves the player when the item ended with nothing up next. */
class EndedEffect(
    private val onClose: ActionCallback,
    private val uiState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : VodEffectBlock() {
    override suspend fun run() {
        val state = uiState.value as BufferState
        if (state.ended && state.upNextId == null) onClose.invoke()
    }
}

/** With the controls hidden and no sheet open, the screen's root takes the focus (its keys then work). */
class FocusEffect(
    private val controlsVisible: MutableState<Any?>,
    private val openSheet: MutableState<Any?>,
    private val focusTarget: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : VodEffectBlock() {
    override suspend fun run() {
        if (controlsVisible.value == true || openSheet.value != null) return
        delay(50)
        runCatching { focusTarget.requestFocus() }
    }
}

/**
 * Back on the VOD player: closes what is open first (the timing panel, the position editor, a
 * sheet, a pending seek, the controls), then leaves the player.
 */
class BackAction(
    private val gesture: GestureState,
    private val subtitleEdit: SubtitleEditState,
    private val onClose: ActionCallback,
    private val openSheet: MutableState<Any?>,
    private val previewPosition: MutableState<Any?>,
    private val controlsVisible: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        when {
            gesture.isActive() -> gesture.close()
            subtitleEdit.isEditing() -> subtitleEdit.d(false)
            openSheet.value != null -> openSheet.value = null
            previewPosition.value != null -> previewPosition.value = null
            controlsVisible.value == true -> controlsVisible.value = false
            else -> onClose.invoke()
        }
        return Unit
    }
}

/** A tap on the picture shows or hides the controls. */
class TapToggle(private val controlsVisible: MutableState<Any?>, private val hideTick: MutableIntState, @Suppress("unused") private val kind: Byte) :
    ActionCallback {
    override fun invoke(): Any? {
        if (controlsVisible.value == true) controlsVisible.value = false else VodPlayerKt.showControls(controlsVisible, hideTick)
        return Unit
    }
}

/** Activity on the controls restarts their auto-hide. */
class TimerReset(private val hideTick: MutableIntState, @Suppress("unused") private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        hideTick.intValue = hideTick.intValue + 1
        return Unit
    }
}

/** A seek step of the controls (ms), accumulated into the pending preview position. */
class SeekHandler(
    private val seekAccumulator: MutableState<Any?>,
    private val seekTick: MutableIntState,
    private val uiState: State<*>,
    private val previewPosition: MutableState<Any?>,
    private val hideTick: MutableIntState,
) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        VodPlayerKt.accumulateSeek(seekAccumulator, seekTick, uiState, previewPosition, hideTick, (p1 as Number).toLong())
        return Unit
    }
}

/** A position picked on the bar (ms) becomes the pending preview position. */
class PreviewSetter(private val previewPosition: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        previewPosition.value = (p1 as Number).toLong()
        return Unit
    }
}

/** The sleep chip opens the sleep timer sheet. */
class SleepSheetOpener(@Suppress("unused") private val navigation: NavigationController?, private val openSheet: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        openSheet.value = OverlayMode.SLEEP_TIMER
        return Unit
    }
}

/** The up-next card's cancel: the card goes and the player closes (the item ended). */
class DismissAction(private val onClose: ActionCallback, private val dismissed: MutableState<Any?>, @Suppress("unused") private val kind: Byte) :
    ActionCallback {
    override fun invoke(): Any? {
        dismissed.value = true
        onClose.invoke()
        return Unit
    }
}

/** The next-episode chip plays the next episode. */
class NextEpisodeAction(private val viewModel: VodPlayerViewModel, @Suppress("unused") private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        viewModel.playNext()
        return Unit
    }
}

/** The tracks sheet's timing entry: the sheet closes, the controls hide and the subtitle timing panel opens. */
class EditModeAction(
    private val subtitleEdit: SubtitleEditState,
    private val gesture: GestureState,
    private val openSheet: MutableState<Any?>,
    private val controlsVisible: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        openSheet.value = null
        controlsVisible.value = false
        subtitleEdit.d(false)
        gesture.show()
        return Unit
    }
}

/** The tracks sheet's position entry: the sheet closes, the controls hide and the position editor starts at the stored position. */
class PreviewModeAction(
    private val gesture: GestureState,
    private val subtitleEdit: SubtitleEditState,
    private val openSheet: MutableState<Any?>,
    private val controlsVisible: MutableState<Any?>,
    private val subtitleStyle: State<*>,
    @Suppress("unused") private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        openSheet.value = null
        controlsVisible.value = false
        gesture.close()
        subtitleEdit.start((subtitleStyle.value as SubtitleSettings).position)
        return Unit
    }
}

/** Stats start hidden (the saveable state's first value). */
class StatsDefault(@Suppress("unused") private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf(false)
}

/** The screen's lifecycle events go to the view model (it pauses and saves in the background). */
class LifecycleHandler(private val viewModel: VodPlayerViewModel, @Suppress("unused") private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        viewModel.onLifecycleEvent(p1 as Lifecycle.Event)
        return Unit
    }
}

/**
 * The VOD screen's actions on its view model, by kind: 5 play the next episode (the up-next card),
 * 6 retry, 7 play or pause, 9 and 10 start and stop looking for cast devices, 11 and 12 the cast
 * screen's play/pause and stop; with the sleep timer alone, the expired timer's prompt is dismissed.
 */
class ViewModelAction private constructor(private val target: Any, private val kind: Int) : ActionCallback {
    constructor(sleepTimer: SleepTimer) : this(sleepTimer, -1)
    constructor(viewModel: VodPlayerViewModel, kind: Byte) : this(viewModel, kind.toInt())

    override fun invoke(): Any? {
        if (kind == -1) {
            (target as SleepTimer).clearExpired()
            return Unit
        }
        val vm = target as VodPlayerViewModel
        when (kind) {
            5 -> vm.playNext()
            6 -> vm.retry()
            7 -> vm.togglePlayPause()
            9 -> vm.startCastDiscovery()
            10 -> Unit
            11 -> vm.castPlayPause()
            12 -> vm.castStop()
            else -> throw AssertionError(kind)
        }
        return Unit
    }
}

/** The VOD screen's value callbacks on its view model: 17 the subtitle offset (ms), 18 the subtitle look, 19 the URL redaction, 20 the cast seek. */
class ViewModelSetter(private val viewModel: VodPlayerViewModel, private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        17 -> { viewModel.setGestureLevel((p1 as Number).toInt()); Unit }
        18 -> { viewModel.setSubtitleAppearance(p1 as SubtitleSettings); Unit }
        19 -> viewModel.redact(p1 as String)
        20 -> { viewModel.castSeek((p1 as Number).toLong()); Unit }
        else -> throw AssertionError(kind)
    }
}

/**
 * Value callbacks that act on the view model and a screen state, by kind: 0 keeps the subtitle
 * position, 1 connects the picked cast device (the picker closes), 2 and 3 pick the audio and
 * subtitle track, 4 the picture mode (the sheet closes).
 */
class ViewModelStateSetter(private val viewModel: VodPlayerViewModel, private val state: Any?, private val kind: Byte) : ProgressListener {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> viewModel.setSubtitlePosition((p1 as Number).toInt())
            1 -> { (state as MutableState<Any?>).value = false; viewModel.connectCast(p1) }
            2 -> viewModel.selectAudio(p1)
            3 -> viewModel.selectSubtitle(p1)
            4 -> { viewModel.setAspect(p1 as AspectMode); (state as MutableState<Any?>).value = null }
            else -> throw AssertionError(kind)
        }
        return Unit
    }
}

/** The sleep timer sheet's choice: the timer is set (or off) and the sheet closes. */
class SleepTimerSetter(
    private val viewModel: VodPlayerViewModel,
    private val playbackEnd: Long?,
    private val openSheet: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        val minutes = when (p1) {
            is PlayerEvent -> p1.minutes
            is Number -> p1.toInt()
            else -> 0
        }
        viewModel.setSleepTimer(minutes, playbackEnd)
        openSheet.value = null
        return Unit
    }
}

// ---- restart blocks (a composable's scope reruns it with the same arguments) ----

class ProgressSectionUpdate(
    private val position: Long, private val duration: Long?, private val onSeekBy: ProgressListener, private val onSeekTo: ProgressListener,
    private val controlsVisible: Boolean, private val label: kotlin.Pair<*, *>?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        VodPlayerKt.PlaybackProgressSection(position, duration, onSeekBy, onSeekTo, controlsVisible, label, composer,
            Preconditions3.updateChangedFlags(changed or 1), defaults)
}

class UpNextCardUpdate(@Suppress("unused") private val kind: Byte, private val changed: Int, private val onCancel: ActionCallback,
    private val onPlayNow: ActionCallback, private val modifier: Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        VodPlayerKt.UpNextCard(onPlayNow, onCancel, modifier, composer, Preconditions3.updateChangedFlags(changed or 1))
}

class PlayerControlsUpdate(
    private val state: BufferState, private val position: Long, private val paused: Boolean, private val visible: Boolean,
    private val onUserActivity: ActionCallback, private val onClose: ActionCallback, private val onPlayPause: ActionCallback,
    private val onSeekBy: ProgressListener, private val onSeekTo: ProgressListener, private val onTracks: ActionCallback,
    private val onPicture: ActionCallback, private val onStreamInfo: ActionCallback, private val modifier: Modifier,
    private val onCast: ActionCallback?, private val onSleepTimer: ActionCallback, private val sleepTimerActive: Boolean,
    private val onNextEpisode: ActionCallback?, private val seekSeconds: Int, private val statsVisible: Boolean,
    private val onToggleStats: ActionCallback, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        VodPlayerKt.PlayerControls(state, position, paused, visible, onUserActivity, onClose, onPlayPause, onSeekBy, onSeekTo, onTracks,
            onPicture, onStreamInfo, modifier, onCast, onSleepTimer, sleepTimerActive, onNextEpisode, seekSeconds, statsVisible,
            onToggleStats, composer, Preconditions3.updateChangedFlags(changed or 1))
}

class VodPlayerUpdate(
    private val kind: VodKind, private val id: Long, private val resume: Boolean, private val onClose: ActionCallback,
    private val hint: PlaybackHint?, private val onHandoff: HandoffCallback?, private val viewModel: VodPlayerViewModel?,
    private val changed: Int, private val defaults: Int, @Suppress("unused") private val mode: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        VodPlayerKt.VodPlayerScreen(kind, id, resume, onClose, hint, onHandoff, viewModel, composer, Preconditions3.updateChangedFlags(changed or 1), defaults)
}
