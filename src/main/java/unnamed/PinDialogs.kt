/*
 * Holds a screen's PIN prompt state and the dialogs that unlock with a PIN or create one. Calling
 * a() on df4 stores the action to run, and that makes Unlock show its prompt. Unlock passes the
 * typed PIN to the screen's suspending unlock function. On true it clears the pending action and
 * runs it; otherwise it marks the PIN wrong. Create asks for the PIN twice and stores it only when
 * both entries match, then runs onCreated.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.lorreza.zapo.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The state of a screen's PIN prompt (cf4.H): a(onUnlocked) asks for the PIN and runs onUnlocked
 * once the screen's unlock function accepted it.
 */
class df4 {
    /**
     * Non-null while the prompt is open; Unlock draws nothing while this is null.
     */
    @JvmField val pending: MutableState<Function0<*>?> = mutableStateOf(null)
    /**
     * Set after a rejected PIN and cleared by a() and cancel(), so an old error never shows on a
     * fresh prompt.
     */
    @JvmField val wrong: MutableState<Boolean> = mutableStateOf(false)
    /**
     * True while a verify call runs; PinPrompt disables its button meanwhile, so one PIN is not
     * submitted twice.
     */
    @JvmField val checking: MutableState<Boolean> = mutableStateOf(false)

    fun a(onUnlocked: Function0<*>) {
        wrong.value = false
        pending.value = onUnlocked
    }

    /**
     * Closes the prompt without running the pending action.
     */
    fun cancel() {
        pending.value = null
        wrong.value = false
    }
}

/** The channel and VOD screens' PIN dialogs (cf4.g unlock, cf4.a create). */
object PinDialogs {
    @Composable
    fun Unlock(state: df4, unlock: Function2<*, *, *>) {
        // The action is read at composition, so a later a() recomposes the prompt with the new
        // action.
        val action = state.pending.value ?: return
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        val verify = unlock as Function2<Any?, Any?, Any?>
        PinPrompt(
            title = stringResource(R.string.player_locked),
            error = if (state.wrong.value) stringResource(R.string.player_pin_wrong) else null,
            checking = state.checking.value,
            onSubmit = { pin ->
                state.checking.value = true
                scope.launch {
                    // verify is called with the PIN and the continuation, as a suspend function
                    // is. Its value comes back directly unless it suspends. Only a result equal to
                    // true counts as accepted; false, null or anything else marks the PIN wrong.
                    val ok = suspendCoroutineUninterceptedOrReturn<Any?> { c -> verify.invoke(pin, c) } == true
                    state.checking.value = false
                    if (ok) {
                        // Cleared before the action runs, so an action that calls a() again keeps
                        // its new pending action instead of having it wiped.
                        state.pending.value = null
                        action.invoke()
                    } else {
                        state.wrong.value = true
                    }
                }
            },
            onDismiss = { state.cancel() },
        )
    }

    /** The PIN entry: digits only, hidden; the button submits it. */
    @Composable
    fun PinPrompt(title: String, error: String?, checking: Boolean, onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
        var pin by remember { mutableStateOf("") }
        SkyDialog(
            title = title,
            onDismiss = onDismiss,
            buttons = {
                Button(onClick = { onSubmit(pin) }, enabled = !checking && pin.isNotEmpty()) { Text(stringResource(R.string.player_play)) }
            },
        ) {
            OutlinedTextField(
                value = pin,
                onValueChange = { value -> pin = value.filter { it.isDigit() }.take(8) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            if (error != null) Text(error, color = color(ThemeLocals.colors.current.danger))
        }
    }

    @Composable
    fun Create(createPin: Function3<*, *, *, *>, onCreated: Function0<*>, onDismiss: Function0<*>) {
        var pin by remember { mutableStateOf("") }
        var confirm by remember { mutableStateOf("") }
        var mismatch by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        val store = composableAs<Function3<Any?, Any?, Any?, Any?>>(createPin)
        SkyDialog(
            title = stringResource(R.string.settings_pin_set),
            onDismiss = { onDismiss.invoke() },
            buttons = {
                Button(onClick = {
                    if (pin != confirm) {
                        // Shown under the fields; nothing is stored until both entries match.
                        mismatch = true
                    } else {
                        scope.launch {
                            // The store function's result is not checked; onCreated runs once it
                            // returns.
                            suspendCoroutineUninterceptedOrReturn<Any?> { c -> store.invoke(pin, confirm, c) }
                            onCreated.invoke()
                        }
                    }
                }, enabled = pin.length >= 4 && confirm.isNotEmpty()) { Text(stringResource(R.string.settings_pin_set)) }
            },
        ) {
            // The button needs at least 4 digits in the first field but only a non-empty
            // confirmation; the equality check on click catches any difference, and editing either
            // field clears the mismatch message.
            val digits: (String) -> String = { value -> value.filter { it.isDigit() }.take(8) }
            OutlinedTextField(pin, { pin = digits(it); mismatch = false }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
            OutlinedTextField(confirm, { confirm = digits(it); mismatch = false }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
            if (mismatch) Text(stringResource(R.string.settings_pin_wrong), color = color(ThemeLocals.colors.current.danger))
        }
    }
}
