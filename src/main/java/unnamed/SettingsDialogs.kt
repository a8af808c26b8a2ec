@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.lorreza.zapo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * The settings screen's effects, dialogs and sheets under the holder names SettingsScreenKt calls.
 */

/** Effects whose result is a state. */
object EffectAppUtils {
    /** produceState(initial): the state takes the result of block, a suspend (scope) call. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberEffectState(block: Function2<*, *, *>, composer: Composer, initial: Any?): MutableState<Any?> =
        composeValue(composer) {
            produceState(initial, block) { val r = (block as suspend (Any?) -> Any?).invoke(this); if (r !== Unit) value = r }
        } as MutableState<Any?>

    /** produceState(initial, key): block runs again whenever key changes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun produceState(initial: Any?, key: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int): State<Any?> =
        composeValue(composer) {
            // A producer that sets the value itself returns Unit (SuspendTask kind 16): keep its value (rt19).
            produceState(initial, key, block) { val r = (block as suspend (Any?) -> Any?).invoke(this); if (r !== Unit) value = r }
        }
}

/** The handle of an activity-result launcher as the settings screen holds it. */
class ClosableHandle(private val launcher: ManagedActivityResultLauncher<Any?, Any?>) {
    fun launch(input: Any?) = launcher.launch(input)
}

/** Activity results and the pickers' row decorations. */
object Closeables {
    /** rememberLauncherForActivityResult(contract) with onResult. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberClosable(contract: ActivityResultContract<*, *>, onResult: ProgressListener, composer: Composer, changed: Int): ClosableHandle =
        composeValue(composer) {
            val launcher = rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult.invoke(it) }
            remember(launcher) { ClosableHandle(launcher) }
        }

    /** The accent picker's row decoration: a dot in the accent's colour. */
    @JvmField
    val accentItemContent: ComposableLambda = composableLambdaInstance(-1391846205, true, AccentDot())

    /** The language picker's row decoration: the language's tag. */
    @JvmField
    val languageItemContent: ComposableLambda = composableLambdaInstance(1508224451, true, LanguageTag())
}

/** The accent picker's row decoration (a Function3: option, composer, changed). */
class AccentDot : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(option: Any?, composer: Composer, changed: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val swatch = when (option as? Accent) {
            Accent.LIME -> Color(0xFFA3E635)
            Accent.CYAN -> Color(0xFF22D3EE)
            Accent.AMBER -> Color(0xFFFBBF24)
            Accent.CORAL -> Color(0xFFFB7185)
            Accent.VIOLET -> Color(0xFFA78BFA)
            null -> color(colors.accent)
        }
        compose(composer) { Box(Modifier.size(18.dp).background(swatch, CircleShape)) }
    }
}

/** The language picker's row decoration (a Function3: option, composer, changed). */
class LanguageTag : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(option: Any?, composer: Composer, changed: Int) {
        val language = option as? Category ?: return
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) { Text(language.tag, color = color(colors.textSecondary), style = typography.label) }
    }
}

/** Lifecycle effects. */
object LifecycleEffects {
    /** Calls onResume with key each time the screen's lifecycle resumes. */
    @JvmStatic
    fun onResume(key: Any?, owner: Any?, onResume: ProgressListener, composer: Composer, changed: Int) {
        compose(composer) { LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume.invoke(key) } }
    }
}

/** The state of the parental PIN prompt that the settings screen shows to unlock. */
class PinPromptState {
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val wrong: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val checking: MutableState<Boolean> = mutableStateOf(false)
}

/** The parental PIN's dialogs. */
object PinDialog {
    /**
     * A PIN entry dialog: title, the PIN field (digits, hidden), a hint or an error under it, and
     * the confirm and cancel buttons; confirm hands the PIN to onSubmit (disabled while checking).
     */
    @JvmStatic
    fun showPinEntry(
        title: String, onSubmit: ProgressListener, onDismiss: ActionCallback, hint: String?, error: String?,
        checking: Boolean, mask: Int, composer: Composer, changed: Int,
    ) {
        compose(composer) { PinEntryDialog(title, hint, error, checking, { onSubmit.invoke(it) }, { onDismiss.invoke() }) }
    }

    @JvmStatic
    fun rememberPromptState(composer: Composer): PinPromptState = composeValue(composer) { remember { PinPromptState() } }

    /**
     * The unlock prompt: while the prompt is visible, a PIN entry whose PIN goes to unlock (a
     * suspend call answering whether it was right); a right PIN closes the prompt.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyDialogResult(prompt: PinPromptState, unlock: Function2<*, *, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        compose(composer) {
            if (prompt.visible.value) {
                val scope = rememberCoroutineScope()
                PinEntryDialog(
                    stringResource(R.string.settings_pin_locked), stringResource(R.string.settings_parental_hint),
                    if (prompt.wrong.value) stringResource(R.string.settings_pin_wrong) else null, prompt.checking.value,
                    { pin ->
                        scope.launch {
                            prompt.checking.value = true
                            val ok = (unlock as suspend (Any?) -> Any?).invoke(pin) == true
                            prompt.checking.value = false
                            prompt.wrong.value = !ok
                            if (ok) prompt.visible.value = false
                        }
                    },
                    { prompt.visible.value = false; prompt.wrong.value = false },
                )
            }
        }
    }

    /**
     * Setting (isChange false) or changing the PIN: the new PIN, entered twice; a change asks for
     * the current PIN first. setPin (suspend: current, new) answers whether the PIN was set; a
     * set PIN ends the flow with onDone, a refused current PIN shows the error.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showPinFlow(setPin: Function3<*, *, *, *>, onDone: ActionCallback, onDismiss: ActionCallback, isChange: Boolean, composer: Composer, changed: Int, mask: Int) {
        compose(composer) {
            val scope = rememberCoroutineScope()
            var step by remember { mutableStateOf(if (isChange) 0 else 1) }
            var current by remember { mutableStateOf("") }
            var first by remember { mutableStateOf("") }
            var error by remember { mutableStateOf(false) }
            var checking by remember { mutableStateOf(false) }
            val title = stringResource(if (isChange) R.string.settings_pin_change else R.string.settings_pin_set)
            PinEntryDialog(
                title, stringResource(R.string.settings_parental_hint), if (error) stringResource(R.string.settings_pin_wrong) else null, checking,
                { pin ->
                    when (step) {
                        0 -> { current = pin; step = 1; error = false }
                        1 -> { first = pin; step = 2; error = false }
                        else -> if (pin != first) {
                            error = true; step = 1
                        } else {
                            checking = true
                            scope.launch {
                                val ok = (setPin as suspend (Any?, Any?) -> Any?).invoke(current, pin) == true
                                checking = false
                                if (ok) onDone.invoke() else { error = true; step = if (isChange) 0 else 1 }
                            }
                        }
                    }
                },
                { onDismiss.invoke() },
                step,
            )
        }
    }
}

/** A PIN entry dialog: 4 to 8 digits, hidden; key changes the step and clears the field. */
@Composable
private fun PinEntryDialog(
    title: String, hint: String?, error: String?, checking: Boolean, onSubmit: (String) -> Unit, onDismiss: () -> Unit, key: Any? = null,
) {
    var pin by remember(key) { mutableStateOf("") }
    val focus = remember { FocusRequester() }
    SkyDialog(
        title = title,
        onDismiss = onDismiss,
        buttons = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.designsystem_cancel)) }
            TextButton(onClick = { onSubmit(pin) }, enabled = !checking && pin.length >= 4) { Text(stringResource(R.string.settings_ok)) }
        },
    ) {
        OutlinedTextField(
            value = pin,
            onValueChange = { v -> if (v.length <= 8 && v.all { it.isDigit() }) pin = v },
            singleLine = true,
            isError = error != null,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            supportingText = (error ?: hint)?.let { text -> { Text(text) } },
            modifier = Modifier.fillMaxWidth().focusRequester(focus),
        )
    }
    LaunchedEffect(key) { runCatching { focus.requestFocus() } }
}

/**
 * A provider's settings dialog: its options first (guide address, guide offset, removal; each opens
 * its own step), as EpgUiUtils.showSettingsContent draws them.
 */
object ProviderDialog {
    @JvmStatic
    fun show(provider: ProviderInfo, controller: PinController, onClose: ActionCallback, composer: Composer, changed: Int) {
        EpgUiUtils.showSettingsContent(provider, controller, onClose, composer, changed)
    }
}

/** The settings' licences dialog: the open-source licences, full screen. */
object PluginSection {
    @JvmStatic
    fun show(onDismiss: ActionCallback, composer: Composer, changed: Int) {
        compose(composer) {
            Dialog(onDismissRequest = { onDismiss.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                val colors = ThemeLocals.colors.current
                Box(Modifier.fillMaxSize().background(color(colors.background))) {
                    OssLicensesKt.LicensesContent(onDismiss, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}

/** Information dialogs. */
object ItemBoxes {
    /** A dialog with a title, a text and an OK button. */
    @JvmStatic
    fun infoDialog(title: String, body: String, onDismiss: ActionCallback, composer: Composer, changed: Int) {
        compose(composer) {
            SkyDialog(title = title, onDismiss = { onDismiss.invoke() }, buttons = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.settings_ok)) }
            }) {
                Text(body)
            }
        }
    }
}

/** Where the settings' message sheet sits: at the bottom, centred. */
class PlacementSpec(@JvmField val alignment: Alignment)

object SpecDefaults {
    @JvmField val placement: PlacementSpec = PlacementSpec(Alignment.BottomCenter)
}

/**
 * A popup's properties as flag bits: 1 focusable, 2 dismissed by back, 4 dismissed by a click
 * outside, 8 kept out of the system gesture area, 16 clipped to the screen.
 */
class FrameClock(@JvmField val flags: Int) {
    fun properties(): PopupProperties = PopupProperties(
        focusable = flags and 1 != 0,
        dismissOnBackPress = flags and 2 != 0,
        dismissOnClickOutside = flags and 4 != 0,
        excludeFromSystemGesture = flags and 8 != 0,
        clippingEnabled = flags and 16 != 0,
    )
}

/** Popups. */
object AnimationHost {
    /** A popup at placement, moved by offset (packed x and y), closed through onDismiss. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun popup(placement: PlacementSpec, offset: Long, onDismiss: ActionCallback, clock: FrameClock, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body = content as @Composable () -> Unit
        compose(composer) {
            Popup(
                alignment = placement.alignment,
                offset = IntOffset((offset shr 32).toInt(), offset.toInt()),
                onDismissRequest = { onDismiss.invoke() },
                properties = clock.properties(),
                content = body,
            )
        }
    }
}

/** The message sheet's own close (kind 10): the sheet closes itself through its state. */
class HolderCallback(private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = Unit
}

/**
 * The message sheet's effect (kind 18), run again for each new message: the sheet takes the
 * focus, then closes after 4 seconds.
 */
class DelayedAction(
    private val holder: StateHolder,
    private val onDismiss: ActionCallback,
    private val requester: FocusRequester,
    private val unused: Any?,
    private val kind: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (holder.valueState.value != null) {
                runCatching { requester.requestFocus() }
                delay(4000)
                holder.valueState.value = null
                onDismiss.invoke()
            }
        }
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** The message sheet's dismiss (kind 0): the message is cleared, then onDismiss runs. */
class ValueRestore(private val holder: StateHolder, private val onDismiss: ActionCallback, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        holder.valueState.value = null
        return onDismiss.invoke()
    }
}


/**
 * The subtitle appearance dialog: its content (sizes, presets and a preview; ScreenContentLambda
 * kind 15) edits a preview state; save hands the appearance to onChange and closes.
 */
internal fun subtitleDialogOf(appearance: SubtitleAppearance, onChange: ProgressListener, onDismiss: ActionCallback, composer: Composer) {
    compose(composer) {
        val state = remember(appearance) { mutableStateOf(SubtitlePreviewState.of(appearance)) }
        val focus = remember { FocusRequester() }
        val edit = remember(state) { ProgressListener { value -> state.value = SubtitlePreviewState.of(value as SubtitleSettings); Unit } }
        val content = ScreenContentLambda(state.value, focus, edit, 15.toByte())
        @Suppress("UNCHECKED_CAST")
        SkyDialog(
            title = stringResource(R.string.settings_subtitle_appearance),
            onDismiss = { onDismiss.invoke() },
            buttons = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.designsystem_cancel)) }
                TextButton(onClick = {
                    val v = state.value
                    onChange.invoke(SubtitleAppearance(v.size, v.style, v.position))
                    onDismiss.invoke()
                }) { Text(stringResource(R.string.settings_save)) }
            },
            content = { (composableAs<Function3<ColumnScope, Composer, Int, Any?>>(content)).invoke(this, androidx.compose.runtime.currentComposer, 0) },
        )
    }
}
