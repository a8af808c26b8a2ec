/*
 * Builds the live player's Compose screen parts: a video surface that sizes a SurfaceView by the
 * chosen aspect ratio and draws subtitle cues above it, a lifecycle observer, a PIN gate, dialogs
 * (sleep timer, aspect, tracks, diagnostics, subtitle look), side panels (replays, history,
 * subtitle position, stats) and a timed message. LivePlayerUi holds the composables and small
 * formatters. LivePlayerCalls wraps each in a @JvmStatic function that takes the Composer as a
 * parameter and hands the body to compose or composeValue, casting the untyped function arguments
 * back to the types LivePlayerUi expects. Listeners, observers and window changes are set up in
 * DisposableEffect blocks and undone in their onDispose, so leaving composition, or a key such as
 * the player changing, reverses them. Mutable state lives in the passed holders (GroupState,
 * OverlayState, SubtitlePositionState and others), which the composables read and change.
 */
package unnamed

import android.view.SurfaceView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.text.KeyboardOptions
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.compose.LazyPagingItems
import com.lorreza.zapo.R
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The live player screen's composables that the first commit calls but does not hold (PlayerScreenKt
 * reaches them through its holders: MathUtil, CursorColumns, Coroutines, ToggleSwitch,
 * FastAnimation, ReplayPanels, ChannelListPanel, MediaStatusHelper, DimOverlay, Slider,
 * OptionsSheets, DiagnosticsDialogs, SubtitleSettingsDialogs, ClassRefsHolder, PlayerUtils,
 * PlayerControls): the player surface, the panels, dialogs and sheets, each over the app theme and
 * the first commit's parts where it has them (the deck, the history deck, the timing panel, the
 * tracks content, the cast controls).
 */
object LivePlayerUi {
    /**
     * A new short-style formatter is made on each call, so the time follows the device's default
     * locale as it is at that moment; the input is epoch milliseconds.
     */
    private fun timeOf(ms: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(ms))

    private fun clockOf(ms: Long): String {
        val total = (ms / 1000).coerceAtLeast(0)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) else String.format(Locale.ROOT, "%d:%02d", m, s)
    }

    /**
     * Panels use the theme's surface colour at 92% opacity, so the picture stays faintly visible
     * behind them.
     */
    @Composable
    private fun panelColor(): Color = color(ThemeLocals.colors.current.surface).copy(alpha = 0.92f)

    /**
     * Text colours come from the theme's primary and secondary text entries through color().
     */
    @Composable
    private fun textColor(): Color = color(ThemeLocals.colors.current.textPrimary)

    @Composable
    private fun secondaryText(): Color = color(ThemeLocals.colors.current.textSecondary)

    // ---- the player surface ----

    /** The video of the player's ExoPlayer in a SurfaceView, scaled by the aspect ratio, with the subtitle sample and a dim. */
    @Composable
    fun PlayerSurface(
        handle: PlayerHandle,
        modifier: Modifier,
        subtitles: SubtitleSettings,
        obscured: Boolean,
        dim: Float,
        sampleText: String?,
        sampleContent: (@Composable () -> Unit)?,
    ) {
        // The holder is collected as state so this composable recomposes whenever the controller
        // swaps or clears its player; a null value means there is no player, and each use below
        // treats it as ExoPlayer?.
        @Suppress("UNCHECKED_CAST")
        val player by (handle.controller.playerHolder as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
        // A new aspect value recomposes the surface with the modifier chosen below.
        val aspect by handle.aspect.collectAsState()
        Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
            // While obscured, no SurfaceView is composed at all; when obscured turns true the
            // AndroidView leaves composition and its onRelease detaches it from the player.
            if (!obscured) {
                val exo = player as ExoPlayer?
                var videoRatio by remember { mutableStateOf(0f) }
                // Keyed on the player, so a new player gets a new listener and the old player's
                // listener is removed in onDispose.
                DisposableEffect(exo) {
                    val listener = object : androidx.media3.common.Player.Listener {
                        override fun onVideoSizeChanged(videoSize: androidx.media3.common.VideoSize) {
                            // The ratio is width times the pixel aspect over height: 1920x1080
                            // with square pixels gives about 1.78, and 1440x1080 with a pixel
                            // ratio of 4/3 gives the same 1.78. A height of 0 (no video yet)
                            // yields 0, which FIT treats as unknown.
                            videoRatio = if (videoSize.height > 0) videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height else 0f
                        }
                    }
                    exo?.addListener(listener)
                    // The listener only hears later changes, so the current size is fed in once;
                    // without it a player already showing video when composed would keep ratio 0
                    // until its next size change.
                    exo?.videoSize?.let { listener.onVideoSizeChanged(it) }
                    onDispose { exo?.removeListener(listener) }
                }
                // The surface sits centred in the black box: 16:9 and 4:3 force that shape, FILL
                // and ZOOM both fill the whole box, and FIT uses the measured video ratio, or
                // fills when it is still 0.
                val surfaceModifier = when (aspect) {
                    AspectRatio.RATIO_16_9 -> Modifier.aspectRatio(16f / 9f)
                    AspectRatio.RATIO_4_3 -> Modifier.aspectRatio(4f / 3f)
                    AspectRatio.FILL, AspectRatio.ZOOM -> Modifier.fillMaxSize()
                    AspectRatio.FIT -> if (videoRatio > 0f) Modifier.aspectRatio(videoRatio) else Modifier.fillMaxSize()
                }
                // update sets this view as the player's video output whenever it runs, and
                // onRelease clears it from the player when the view is discarded.
                AndroidView(
                    factory = { SurfaceView(it) },
                    modifier = surfaceModifier,
                    update = { view -> exo?.setVideoSurfaceView(view) },
                    onRelease = { view -> exo?.clearVideoSurfaceView(view) },
                )
            }
            // The dim is a black layer of alpha dim over the video but under the subtitles; 0 or
            // below draws no layer.
            if (dim > 0f) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = dim)))
            // The stream's subtitles (and the sample while the position or look is adjusted), drawn by a
            // SubtitleView that CueStyler styles from the settings.
            val exoPlayer = player as ExoPlayer?
            val cues = remember { mutableStateOf<Any?>(emptyList<androidx.media3.common.text.Cue>()) }
            // A second listener, outside the obscured check, collects cues, so subtitle cues keep
            // arriving even while the video surface is not composed.
            DisposableEffect(exoPlayer) {
                val listener = object : androidx.media3.common.Player.Listener {
                    override fun onCues(cueGroup: androidx.media3.common.text.CueGroup) {
                        // Each CueGroup replaces the whole list, so an empty group clears the
                        // subtitles on screen.
                        cues.value = cueGroup.cues
                    }
                }
                exoPlayer?.addListener(listener)
                onDispose {
                    exoPlayer?.removeListener(listener)
                    // Emptying the cues on dispose keeps the last cues of a previous player from
                    // staying on screen after the player changes.
                    cues.value = emptyList<androidx.media3.common.text.Cue>()
                }
            }
            // A new CueStyler is made on each recomposition from the settings (through
            // CueConfig.of), the sample text and the cues state.
            val styler = CueStyler(CueConfig.of(subtitles), 0f, sampleText, cues)
            // The SubtitleView fills the box above the dim, and its update hands the view to the
            // styler.
            AndroidView(
                factory = { androidx.media3.ui.SubtitleView(it) },
                modifier = Modifier.fillMaxSize(),
                update = { view -> styler.invoke(view) },
            )
            // The sample content is drawn last, so it lies on top of video, dim and subtitles.
            sampleContent?.invoke()
        }
    }

    // ---- effects ----

    /** Follows the screen's lifecycle events while composed (onEvent takes the Lifecycle.Event). */
    @Composable
    fun LifecycleEvents(owner: LifecycleOwner?, onEvent: (Any?) -> Any?) {
        // Without an owner passed in, the composition's own lifecycle owner is observed.
        val lifecycleOwner = owner ?: LocalLifecycleOwner.current
        // The observer keeps the onEvent given when the effect started; it is only replaced when
        // the owner key changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event -> onEvent(event) }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops events from reaching onEvent after the
            // composable leaves composition.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    /** The PIN prompt of the group gate: shown while an action waits; a right PIN runs it. */
    @Composable
    fun GroupGate(state: GroupState, verify: Function2<Any?, Any?, Any?>) {
        // Nothing is shown while no action is pending; the prompt exists only while one waits.
        val action = state.pending.value ?: return
        // This scope belongs to the composition, so a check still running when the gate leaves
        // composition is cancelled.
        val scope = rememberCoroutineScope()
        // An empty name makes PinPrompt skip its name line.
        PinPrompt(
            name = "",
            title = stringResource(R.string.player_locked),
            error = if (state.wrong.value) stringResource(R.string.player_pin_wrong) else null,
            checking = state.loading.value,
            onSubmit = { pin ->
                state.loading.value = true
                scope.launch {
                    // verify is driven as a suspend call through callSuspend, with the entered PIN
                    // as its value; its result must be a Boolean or the cast throws.
                    val ok = callSuspend(verify, pin) as Boolean
                    // Loading is cleared before the outcome is applied, so the Play button comes
                    // back after a wrong PIN.
                    state.loading.value = false
                    // A right PIN unlocks the gate; a wrong one sets the flag that shows the error
                    // text.
                    if (ok) state.unlock() else state.wrong.value = true
                }
            },
            onDismiss = { state.cancel() },
        )
    }

    /** Calls a (value, continuation) function as a suspend call. */
    suspend fun callSuspend(block: Function2<Any?, Any?, Any?>, value: Any?): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(value, continuation) }

    // ---- dialogs ----

    @Composable
    fun PinPrompt(name: String, title: String, error: String?, checking: Boolean, onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
        // The PIN is remembered in this dialog only, so it starts empty each time the dialog
        // enters composition.
        var pin by remember { mutableStateOf("") }
        // Play stays disabled while a check runs or nothing is typed, so one PIN cannot be
        // submitted twice at once.
        SkyDialog(
            title = title,
            onDismiss = onDismiss,
            buttons = {
                SkyButton(stringResource(R.string.player_play), { onSubmit(pin) }, Modifier, ButtonStyle.PRIMARY, null, !checking && pin.isNotEmpty(), false)
            },
        ) {
            // The name line shows only when a name is given; GroupGate passes an empty one.
            if (name.isNotEmpty()) Text(name, color = secondaryText())
            // Only digits are kept, up to eight: pasting "12a34 567890" leaves "12345678".
            OutlinedTextField(
                value = pin,
                onValueChange = { value -> pin = value.filter { it.isDigit() }.take(8) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            // The error shows in the theme's danger colour under the field; a null error shows
            // nothing.
            if (error != null) Text(error, color = color(ThemeLocals.colors.current.danger))
        }
    }

    /** The sleep timer's choices: off, 15 to 120 minutes, or the end of the programme airing now. */
    @Composable
    fun SleepTimerDialog(state: SleepTimerState, programmeEnd: Long?, offerProgrammeEnd: Boolean, onChoose: (Any?) -> Unit, onDismiss: () -> Unit) {
        // Options are minutes: 0 stands for off, then fixed durations, and -1 for the end of the
        // airing programme.
        val options = buildList<Long> {
            add(0L)
            listOf(15L, 30L, 45L, 60L, 90L, 120L).forEach { add(it) }
            // The -1 option is offered only when asked for and the programme end is known and
            // still in the future; an end already passed leaves it out.
            if (offerProgrammeEnd && programmeEnd != null && programmeEnd > System.currentTimeMillis()) add(-1L)
        }
        // The "on" label is read once here because the title string below is built outside the
        // label lambda.
        val onLabel = stringResource(R.string.player_on)
        // When a timer runs, the title adds " · ", the on label and the end time; selected is
        // null, so no option is marked as current.
        ChoiceDialog(
            title = stringResource(R.string.sleep_timer) + if (state.endsAt != null) " \u00b7 " + onLabel + " " + timeOf(state.endsAt) else "",
            options = options,
            selected = null,
            label = { option ->
                when (val minutes = option as Long) {
                    // 0 reuses the subtitles-off string as "off", -1 shows the programme end time,
                    // and any other value is a minutes count; a pick is sent as a PlayerEvent of
                    // the value as Int, so 0 and -1 pass unchanged.
                    0L -> stringResource(R.string.player_subtitles_off)
                    -1L -> stringResource(R.string.record_until_end) + " (" + timeOf(programmeEnd ?: 0L) + ")"
                    else -> stringResource(R.string.record_minutes, minutes.toInt())
                }
            },
            onSelect = { option ->
                onChoose(PlayerEvent((option as Long).toInt()))
            },
            onDismiss = onDismiss,
        )
    }

    /** The "still watching?" prompt before the sleep timer ends; answering keeps playing. */
    @Composable
    fun SleepPrompt(onDismiss: () -> Unit) {
        // The only button calls onDismiss, the same as dismissing the dialog, so either way
        // playback goes on.
        SkyDialog(
            title = stringResource(R.string.sleep_timer),
            onDismiss = onDismiss,
            buttons = { SkyButton(stringResource(R.string.player_play), onDismiss, Modifier, ButtonStyle.PRIMARY, null, true, false) },
        ) {
            // The text is always given 1 as its minutes argument.
            Text(stringResource(R.string.player_minutes_left, 1))
        }
    }

    /**
     * Lists every AspectRatio entry in declaration order with the current one marked; the when
     * below has to cover each entry, so a new entry needs a label here before the code compiles.
     */
    @Composable
    fun AspectDialog(current: AspectRatio?, onPick: (Any?) -> Unit, onDismiss: () -> Unit) {
        ChoiceDialog(
            title = stringResource(R.string.player_chip_picture),
            options = AspectRatio.entries.toList(),
            selected = current,
            label = { option ->
                stringResource(
                    when (option as AspectRatio) {
                        AspectRatio.RATIO_16_9 -> R.string.player_aspect_16_9
                        AspectRatio.RATIO_4_3 -> R.string.player_aspect_4_3
                        AspectRatio.FIT -> R.string.player_aspect_fit
                        AspectRatio.FILL -> R.string.player_aspect_fill
                        AspectRatio.ZOOM -> R.string.player_aspect_zoom
                    },
                )
            },
            onSelect = onPick,
            onDismiss = onDismiss,
        )
    }

    /** The tracks dialog: the first commit's tracks content (audio and subtitle tracks, the audio delay) in a dialog. */
    @Composable
    fun TracksDialog(
        tracks: TrackList,
        onAudio: ProgressListener,
        onSubtitle: ProgressListener,
        onDismiss: ActionCallback,
        audioDelayMs: Int?,
        onAudioDelay: ProgressListener,
        onSubtitleSettings: ActionCallback,
        onTiming: ActionCallback,
        onPosition: ActionCallback,
    ) {
        // The focus requester is remembered so the same one survives recomposition of the tracks
        // content.
        val focus = remember { androidx.compose.ui.focus.FocusRequester() }
        // The tracks content is built as a composable lambda; whether audio and subtitle tracks
        // exist is worked out from the list's emptiness, and the subtitle check is passed twice.
        val content = PlayerTracksContent(
            tracks.audioTracks.isNotEmpty(), tracks.subtitleTracks.isNotEmpty(), onSubtitleSettings, onTiming, onPosition,
            audioDelayMs, tracks, onAudio, false, focus, onSubtitle, tracks.subtitleTracks.isNotEmpty(), onAudioDelay,
        )
        // Dismissing runs the caller's ActionCallback.
        SkyDialog(title = stringResource(R.string.player_tracks), onDismiss = { onDismiss.invoke() }) {
            // The content lambda is called directly with the dialog's content scope as receiver,
            // the current composer and 0 as its changed flags.
            @Suppress("UNCHECKED_CAST")
            (composableAs<Function3<Any?, Composer, Int, Unit>>(content)).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The stream information: the diagnostics lines, with the URL redacted by [redact]. */
    @Composable
    fun DiagnosticsDialog(info: DiagnosticsInfo, redact: (Any?) -> Any?, onDismiss: () -> Unit) {
        // Lines are added in a fixed order, and each optional fact that is null is left out.
        val lines = buildList {
            add(info.title)
            add(stringResource(R.string.player_diag_stream_type) + ": " + info.type)
            // The source line appears only for a non-empty URL, and the URL passes through redact
            // before it is shown.
            info.url?.takeIf { it.isNotEmpty() }?.let { add(stringResource(R.string.player_diag_source) + ": " + redact(it)) }
            // Player state and error show only their class's simple name, never their fields.
            info.state?.let { add(stringResource(R.string.player_diag_state) + ": " + it.javaClass.simpleName) }
            info.error?.let { add(stringResource(R.string.player_diag_error) + ": " + it.javaClass.simpleName) }
            add(stringResource(R.string.player_diag_retries) + ": " + info.retries)
            // VideoInfo stats expand into the stat lines; any other non-null stats object is shown
            // by its toString.
            when (val stats = info.stats) {
                is VideoInfo -> statLines(stats.info).forEach { add(it) }
                null -> {}
                else -> add(stats.toString())
            }
        }
        // Each line becomes one Text in the dialog.
        SkyDialog(title = stringResource(R.string.player_diagnostics), onDismiss = onDismiss) {
            lines.forEach { Text(it, color = textColor()) }
        }
    }

    /**
     * listOfNotNull drops each missing fact: 1920 by 1080 gives "1920x1080", codecs "avc1" and
     * null give "avc1", both codecs null give an empty join that ifEmpty turns to null, a bitrate
     * of 4500000 gives "4500 kbps" by integer division, and 2500 ms buffered gives "2.5 s";
     * Locale.ROOT keeps the decimal point.
     */
    private fun statLines(info: MediaInfo): List<String> = listOfNotNull(
        if (info.width != null && info.height != null) "${info.width}x${info.height}" else null,
        listOfNotNull(info.videoCodec, info.audioCodec).joinToString(" / ").ifEmpty { null },
        info.decoderName,
        info.bitrate?.let { "${it / 1000} kbps" },
        info.bufferedMs?.let { String.format(Locale.ROOT, "%.1f s", it / 1000.0) },
    )

    /** The subtitle look: size and style presets, kept by the settings (each choice a SubtitleAppearance, as KeyAndSubtitleHandler kind 8 reads it). */
    @Composable
    fun SubtitleSettingsDialog(current: SubtitleSettings, onChange: (Any?) -> Any?, onDismiss: () -> Unit) {
        SkyDialog(title = stringResource(R.string.player_subtitles), onDismiss = onDismiss) {
            Text(stringResource(R.string.subtitle_settings_size), color = secondaryText())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One button per SubtitleSize, labelled by the lowercased enum name; the current
                // size is primary and selected, and a click sends a SubtitleAppearance with the
                // new size and the current style and position.
                SubtitleSize.entries.forEach { size ->
                    SkyButton(size.name.lowercase(Locale.ROOT), { onChange(SubtitleAppearance(size, current.style, current.position)) }, Modifier,
                        if (size == current.size) ButtonStyle.PRIMARY else ButtonStyle.SECONDARY, null, true, size == current.size)
                }
            }
            Text(stringResource(R.string.subtitle_settings_presets), color = secondaryText())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Style labels are lowercased with underscores as spaces, so a name such as A_B
                // reads "a b"; a click keeps the current size and position.
                SubtitleStyle.entries.forEach { style ->
                    SkyButton(style.name.lowercase(Locale.ROOT).replace('_', ' '), { onChange(SubtitleAppearance(current.size, style, current.position)) },
                        Modifier, if (style == current.style) ButtonStyle.PRIMARY else ButtonStyle.SECONDARY, null, true, style == current.style)
                }
            }
        }
    }

    // ---- sheets and panels ----

    /** The options sheet: one row per item (icon and label); a pick runs the item's action. */
    @Composable
    fun OptionsSheet(title: String, modifier: Modifier?, items: List<*>, onDismiss: () -> Unit) {
        // A null modifier falls back to a plain Modifier.
        SkyDialog(title = title, onDismiss = onDismiss, modifier = modifier ?: Modifier) {
            // Each item is cast to MenuItem, so an entry of another type throws a
            // ClassCastException.
            items.forEach { entry ->
                val item = entry as MenuItem
                // The whole row is the click target, clipped to rounded corners before clickable
                // so the press ripple follows them.
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable { item.run() }.padding(vertical = 10.dp, horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has no content description; the label beside it carries the
                    // meaning.
                    Icon(painterResource(item.icon), null, Modifier.size(22.dp), tint = textColor())
                    Spacer(Modifier.width(16.dp))
                    Text(item.label, color = textColor())
                }
            }
        }
    }

    /** The subtitle timing panel (the first commit's SubtitleTimingPanel) while it is shown. */
    @Composable
    fun TimingPanel(panel: BooleanStateHolder, offsetMs: Int, onOffset: ProgressListener, modifier: Modifier) {
        // Nothing is composed while the panel is hidden, so its BackHandler is registered only
        // while it shows and back goes elsewhere otherwise.
        if (!panel.isShown()) return
        BackHandler { panel.close() }
        // The timing panel's content is rebuilt on each recomposition from the theme colours, the
        // callback, the offset and the panel holder.
        val content = SubtitleTimingPanel(ThemeLocals.colors.current, onOffset, offsetMs, panel)
        // The content is invoked inside a full-width BoxWithConstraints with that scope as
        // receiver.
        @Suppress("UNCHECKED_CAST")
        BoxWithConstraints(modifier.fillMaxWidth()) {
            (composableAs<Function3<Any?, Composer, Int, Unit>>(content)).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The subtitle position adjuster: raise or lower the subtitles, then keep the position. */
    @Composable
    fun PositionAdjuster(state: SubtitlePositionState, onKeep: (Any?) -> Any?, overlayState: OverlayState, modifier: Modifier) {
        // The adjuster exists only while its state is active.
        if (!state.isActive()) return
        // Back makes the same call on the state that the keep button makes after storing, without
        // storing the position.
        BackHandler { state.d(false) }
        val hint = stringResource(R.string.player_subtitle_position_hint)
        // Keyed on Unit, the hint is shown once each time the adjuster enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { overlayState.show(hint) }
        Column(
            modifier.padding(16.dp).background(panelColor(), RoundedCornerShape(12.dp)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.player_subtitle_position), color = textColor())
            // The current position is shown as a bare number.
            Text(state.position.current().toString(), color = secondaryText())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Lower and raise move the position by one step, 3 to 2 or 4; no bounds are
                // checked here.
                SkyButton(stringResource(R.string.player_subtitle_position_lower), { state.position.set(state.position.current() - 1) }, Modifier,
                    ButtonStyle.SECONDARY, null, true, false)
                SkyButton(stringResource(R.string.player_subtitle_position_raised), { state.position.set(state.position.current() + 1) }, Modifier,
                    ButtonStyle.SECONDARY, null, true, false)
                SkyButton(stringResource(R.string.player_subtitle_position_standard), {
                    // The position is handed to onKeep before the state call that ends adjusting.
                    onKeep(state.position.current())
                    state.d(false)
                }, Modifier, ButtonStyle.PRIMARY, null, true, false)
            }
        }
    }

    /** The screen's transient message, shown for three seconds. */
    @Composable
    fun MessageHost(state: OverlayState, modifier: Modifier) {
        // Nothing is drawn while there is no message.
        val text = state.message.value ?: return
        // The effect is keyed on the serial, so each new message restarts the wait even with the
        // same text: a message at 0 s followed by another at 2 s stays until 5 s.
        val serial = state.serial.intValue
        LaunchedEffect(serial) {
            delay(3000)
            // If the host leaves composition first, the effect is cancelled and dismiss is not
            // called.
            state.dismiss()
        }
        Text(
            text,
            modifier.background(panelColor(), RoundedCornerShape(8.dp)).padding(horizontal = 16.dp, vertical = 10.dp),
            color = textColor(),
        )
    }

    /** The replay browser: the channel's programmes of the day; a programme that has started plays from its catch-up. */
    @Composable
    fun ReplayBrowser(
        session: PlayerSessionState,
        programmes: List<*>,
        recording: Boolean,
        canPlay: (Any?) -> Any?,
        onPlay: (Any?) -> Any?,
        onStartOver: () -> Unit,
        onClose: () -> Unit,
        modifier: Modifier,
    ) {
        // Back closes the browser, the same as the watch-live button.
        BackHandler { onClose() }
        // The time is read once per composition, so the live tag moves only when the browser
        // recomposes.
        val now = nowMillis()
        Column(modifier.background(panelColor()).padding(24.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(session.channel?.name.orEmpty(), color = textColor())
                // The recording tag shows in the danger colour next to the channel name.
                if (recording) Text("  " + stringResource(R.string.player_rec), color = color(ThemeLocals.colors.current.danger))
                Spacer(Modifier.weight(1f))
                // Start over and watch live sit at the right of the header; watch live calls
                // onClose.
                SkyButton(stringResource(R.string.player_guide_start_over), onStartOver, Modifier, ButtonStyle.SECONDARY, null, true, false)
                SkyButton(stringResource(R.string.player_guide_watch_live), onClose, Modifier, ButtonStyle.GHOST, null, true, false)
            }
            // Entries that are not Programme are dropped without notice.
            val list = programmes.filterIsInstance<Programme>()
            // With no programmes the empty text shows, and the list below stays empty.
            if (list.isEmpty()) Text(stringResource(R.string.player_no_programme), color = secondaryText())
            LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
                items(list) { programme ->
                    val playable = canPlay(programme) == true
                    // A row is clickable only when canPlay returns exactly true; any other result,
                    // null included, disables it and dims the title.
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable(enabled = playable) { onPlay(programme) }
                            .padding(vertical = 8.dp, horizontal = 8.dp),
                    ) {
                        // Start times take a fixed 72 dp column so the titles line up.
                        Text(timeOf(programme.start), color = secondaryText(), modifier = Modifier.width(72.dp))
                        Text(programme.title, color = if (playable) textColor() else secondaryText(), maxLines = 1, overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f))
                        // The live tag marks each programme airing at the time read above.
                        if (programme.isAiring(now)) Text(stringResource(R.string.player_live), color = color(ThemeLocals.colors.current.accent))
                    }
                }
            }
        }
    }

    /** The watch history panel: the watched channels with what airs on them now; a pick plays one. */
    @Composable
    fun HistoryPanel(
        history: LazyPagingItems<*>,
        guide: Map<*, *>,
        current: Channel2?,
        onPick: (Any?) -> Any?,
        onVisible: (Any?) -> Any?,
        onClose: () -> Unit,
        modifier: Modifier?,
    ) {
        // Back closes the history panel.
        BackHandler { onClose() }
        val count = history.itemCount
        // Keyed on the item count, this reports the ids of items already loaded each time the
        // count changes; peek reads without triggering a page load, and unloaded null slots are
        // skipped.
        LaunchedEffect(count) {
            onVisible((0 until count).mapNotNull { (history.peek(it) as Channel2?)?.id })
        }
        // The panel takes the full height, at most 420 dp of width, over the panel colour.
        Column((modifier ?: Modifier).fillMaxHeight().widthIn(max = 420.dp).background(panelColor()).padding(16.dp)) {
            Text(stringResource(R.string.player_history_title), color = textColor())
            Text(stringResource(R.string.player_history_hint_close), color = secondaryText())
            LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
                // Rows are indexed; reading history[index] may trigger paging, and a null
                // placeholder draws no row.
                items(count) { index ->
                    val channel = history[index] as Channel2? ?: return@items
                    // What airs now comes from the guide map by channel id; a channel without an
                    // entry shows no second line.
                    val nowNext = guide[channel.id] as NowNext?
                    Column(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                            .background(if (channel.id == current?.id) color(ThemeLocals.colors.current.accentSoft) else Color.Transparent)
                            .clickable { onPick(channel) }.padding(10.dp),
                    ) {
                        // The playing channel's row gets the soft accent background set on its
                        // Column above.
                        Text(channel.name, color = textColor(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // Only the programme airing now is shown, clipped to one line.
                        nowNext?.now?.let { Text(it.title, color = secondaryText(), maxLines = 1, overflow = TextOverflow.Ellipsis) }
                    }
                }
            }
        }
    }

    /** The stream's facts over the picture (resolution, codecs, decoder, bitrate, buffer). */
    @Composable
    fun StatsPanel(info: VideoInfo, modifier: Modifier) {
        // Uses the same stat lines as the diagnostics dialog, on a rounded panel.
        Column(modifier.background(panelColor(), RoundedCornerShape(8.dp)).padding(12.dp)) {
            statLines(info.info).forEach { Text(it, color = textColor()) }
        }
    }

    /** The gesture hint and indicator of the touch player (swipes: up and down change channel, sideways the panels). */
    @Composable
    fun GestureHint() {
    }
}


/**
 * The Java call forms of [LivePlayerUi]'s composables (the composer passed by hand), for the holders
 * the player screen calls (MathUtil, CursorColumns, Coroutines, AlignmentValue, PathFormatter).
 */
object LivePlayerCalls {
    /**
     * Each wrapper hands its body to compose with the passed composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun playerSurface(handle: PlayerHandle, modifier: Modifier?, subtitles: SubtitleSettings, obscured: Boolean, dim: Float, sampleText: String?,
        sampleContent: Function2<*, *, *>?, composer: Composer) = compose(composer) {
        // A null modifier becomes a plain Modifier, and the raw Function2 is cast to a composable
        // lambda; a lambda of another shape would fail when invoked.
        LivePlayerUi.PlayerSurface(handle, modifier ?: Modifier, subtitles, obscured, dim, sampleText, sampleContent as (@Composable () -> Unit)?)
    }

    @JvmStatic
    fun lifecycleEvents(owner: LifecycleOwner?, onEvent: Function1<*, *>, composer: Composer) = compose(composer) {
        // The raw function is cast back to the untyped form LifecycleEvents takes.
        @Suppress("UNCHECKED_CAST")
        LivePlayerUi.LifecycleEvents(owner, onEvent as (Any?) -> Any?)
    }

    /**
     * The GroupState is remembered, so the same instance comes back on each recomposition at this
     * call site.
     */
    @JvmStatic
    fun rememberGroupState(composer: Composer): GroupState = composeValue(composer) { remember { GroupState() } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun groupGate(state: GroupState, verify: Function2<*, *, *>, composer: Composer) = compose(composer) {
        // verify keeps the (value, continuation) shape GroupGate runs through callSuspend.
        LivePlayerUi.GroupGate(state, verify as Function2<Any?, Any?, Any?>)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pinDialog(name: String, onSubmit: Function1<*, *>, onBack: Function0<*>, title: String, error: String?, checking: Boolean, composer: Composer) =
        compose(composer) {
            // Arguments are reordered for PinPrompt, and onSubmit and onBack are wrapped in typed
            // lambdas.
            LivePlayerUi.PinPrompt(name, title, error, checking, { (onSubmit as Function1<Any?, Any?>).invoke(it) }, { onBack.invoke() })
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sleepTimerDialog(state: SleepTimerState, programmeEnd: Long?, offerProgrammeEnd: Boolean, onChoose: Function1<*, *>, onDismiss: Function0<*>,
        composer: Composer) = compose(composer) {
        // The choice is passed through untyped as the PlayerEvent the dialog builds.
        LivePlayerUi.SleepTimerDialog(state, programmeEnd, offerProgrammeEnd, { (onChoose as Function1<Any?, Any?>).invoke(it) }, { onDismiss.invoke() })
    }

    /**
     * Answering the prompt and dismissing it both run onDismiss.
     */
    @JvmStatic
    fun sleepPrompt(onDismiss: Function0<*>, composer: Composer) = compose(composer) { LivePlayerUi.SleepPrompt { onDismiss.invoke() } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun aspectDialog(current: AspectRatio?, onPick: Function1<*, *>, onDismiss: Function0<*>, composer: Composer) = compose(composer) {
        // The picked AspectRatio is passed to onPick untyped.
        LivePlayerUi.AspectDialog(current, { (onPick as Function1<Any?, Any?>).invoke(it) }, { onDismiss.invoke() })
    }

    @JvmStatic
    fun tracksDialog(tracks: TrackList, onAudio: ProgressListener, onSubtitle: ProgressListener, onDismiss: ActionCallback, audioDelayMs: Int?,
        onAudioDelay: ProgressListener, onSubtitleSettings: ActionCallback, onTiming: ActionCallback, onPosition: ActionCallback, composer: Composer) =
        compose(composer) {
            // All callbacks pass through unchanged to TracksDialog.
            LivePlayerUi.TracksDialog(tracks, onAudio, onSubtitle, onDismiss, audioDelayMs, onAudioDelay, onSubtitleSettings, onTiming, onPosition)
        }

    /** Hides the system bars while the player shows (immersive; a swipe shows them for a moment). */
    @JvmStatic
    fun immersive(composer: Composer) = compose(composer) {
        // The view of this composition is used to find its window.
        val view = androidx.compose.ui.platform.LocalView.current
        DisposableEffect(view) {
            // Without an activity behind the view's context there is no window, and nothing is
            // hidden or shown.
            val window = (ConnectivityUtil.activityOf(view.context))?.window
            val controller = window?.let { androidx.core.view.WindowCompat.getInsetsController(it, view) }
            // Swiping shows the bars for a moment, then they hide again.
            controller?.systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller?.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            // The system bars come back when this leaves composition.
            onDispose { controller?.show(androidx.core.view.WindowInsetsCompat.Type.systemBars()) }
        }
    }

    /**
     * The message host takes its modifier as passed, with no null fallback.
     */
    @JvmStatic
    fun messageHost(state: OverlayState, modifier: Modifier, composer: Composer) = compose(composer) { LivePlayerUi.MessageHost(state, modifier) }

    /** The stats panel over the picture: the stream's facts, as the first commit's PlaybackStatsPanel shows them. */
    @JvmStatic
    fun statsPanel(info: VideoInfo, modifier: Modifier, composer: Composer) = compose(composer) { LivePlayerUi.StatsPanel(info, modifier) }

    /** Keeps the screen on while the player shows (the view's keepScreenOn). */
    @JvmStatic
    fun keepScreenOn(composer: Composer) = compose(composer) {
        val view = androidx.compose.ui.platform.LocalView.current
        DisposableEffect(view) {
            // The screen stays on only while this is composed; onDispose turns keepScreenOn off
            // again on the same view.
            view.keepScreenOn = true
            onDispose { view.keepScreenOn = false }
        }
    }
}

/** The design system's button from Kotlin (Buttons.button's form). */
@Composable
internal fun SkyButton(label: String, onClick: () -> Unit, modifier: Modifier, style: ButtonStyle, icon: Int?, enabled: Boolean, selected: Boolean) {
    // Calls the design system's button with the current composer and two zero flag arguments, so
    // it can be used like any composable.
    Buttons.button(label, onClick, modifier, style, icon, enabled, selected, androidx.compose.runtime.currentComposer, 0, 0)
}
