@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.lorreza.zapo.R
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The app's text field as the forms call it: value, onValueChange (a kotlin Function1 or a
 * ValueCallback), label, modifier, placeholder, helper text, error text, leading icon resource,
 * keyboard type and IME action (Compose's values, 0 for the default), the IME action's callback and
 * whether the field hides a password; then the composer and the default-arguments mask (bit n for
 * argument n); then whether the field is read-only and whether it takes the focus once when shown
 * (mask bits 12 and 13).
 */
internal fun skyTextFieldOf(
    value: String, onValueChange: Any?, label: String?, modifier: Modifier?, placeholder: String?, helper: String?,
    error: String?, icon: Int?, keyboardType: Int, imeAction: Int, onImeAction: Function0<*>?, password: Boolean,
    composer: Composer, mask: Int, readOnly: Boolean = false, autoFocus: Boolean = false,
) {
    fun has(bit: Int) = mask and (1 shl bit) == 0
    val colors = composer.consume(ThemeLocals.colors)
    val onChange: (String) -> Unit = { text ->
        @Suppress("UNCHECKED_CAST")
        (onValueChange as? Function1<Any?, Any?>)?.invoke(text)
    }
    val errorText = if (has(6)) error else null
    val supporting = errorText ?: if (has(5)) helper else null
    val iconRes = if (has(7)) icon else null
    val action = if (has(10)) onImeAction else null
    compose(composer) {
        val requester = if (has(13) && autoFocus) remember { FocusRequester() } else null
        if (requester != null) LaunchedEffect(requester) { requester.requestFocus() }
        val fieldModifier = if (has(3) && modifier != null) modifier else Modifier
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = if (requester != null) focusRequesterOf(fieldModifier, requester) else fieldModifier,
            readOnly = has(12) && readOnly,
            label = label?.let { { Text(it) } },
            placeholder = (if (has(4)) placeholder else null)?.let { { Text(it) } },
            supportingText = supporting?.let { { Text(it, color = color(if (errorText != null) colors.danger else colors.textSecondary)) } },
            isError = errorText != null,
            leadingIcon = iconRes?.let { { Icon(painterResource(it), contentDescription = null) } },
            singleLine = true,
            visualTransformation = if (has(11) && password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (has(8)) keyboardTypeOf(keyboardType) else KeyboardType.Text,
                imeAction = if (has(9)) imeActionOf(imeAction) else ImeAction.Next,
            ),
            keyboardActions = if (action != null) KeyboardActions(onDone = { action.invoke() }, onGo = { action.invoke() }) else KeyboardActions.Default,
        )
    }
}

/** Compose's KeyboardType by its value (5 Uri, 6 Email, 7 Password...); 0 is plain text. */
private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}

/** Compose's ImeAction by its value (6 Next, 7 Done...); 0 moves to the next field. */
private fun imeActionOf(value: Int): ImeAction = when (value) {
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    7 -> ImeAction.Done
    else -> ImeAction.Next
}

/** A form section's header: the title in the label style and secondary colour. */
internal fun sectionHeaderOf(title: String, modifier: Modifier?, composer: Composer) {
    val colors = composer.consume(ThemeLocals.colors)
    val typography = composer.consume(ThemeLocals.typography)
    compose(composer) {
        Text(title, modifier = (modifier ?: Modifier).padding(top = 8.dp), style = typography.label, color = color(colors.textSecondary))
    }
}

/** A small secondary line that shows a number (the playlist id of the form). */
internal fun idLabelOf(id: Long, modifier: Modifier?, composer: Composer) {
    val colors = composer.consume(ThemeLocals.colors)
    val typography = composer.consume(ThemeLocals.typography)
    compose(composer) {
        Text("#$id", modifier = modifier ?: Modifier, style = typography.label, color = color(colors.textTertiary))
    }
}

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object FocusChecks {
    /** A size in sp as the packed TextUnit the files pass on. */
    @JvmStatic fun sp(value: Int): Long = spOf(value.toFloat())

    @JvmStatic fun textField(
        value: String, onValueChange: Any?, label: String?, modifier: Modifier?, placeholder: String?, helper: String?, error: String?,
        icon: Int?, keyboardType: Int, imeAction: Int, onImeAction: Function0<*>?, password: Boolean, readOnly: Boolean, autoFocus: Boolean,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ): Unit = skyTextFieldOf(value, onValueChange, label, modifier, placeholder, helper, error, icon, keyboardType, imeAction, onImeAction, password, composer, mask, readOnly, autoFocus)

    @JvmStatic fun TextInput(
        value: String, onValueChange: Any?, label: String?, modifier: Modifier?, placeholder: String?, helper: String?, error: String?,
        icon: Int?, keyboardType: Int, imeAction: Int, onImeAction: Function0<*>?, password: Boolean, readOnly: Boolean, autoFocus: Boolean,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ): Unit = skyTextFieldOf(value, onValueChange, label, modifier, placeholder, helper, error, icon, keyboardType, imeAction, onImeAction, password, composer, mask, readOnly, autoFocus)
}

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object RequesterModifiers {
    @JvmStatic fun attach(modifier: Modifier?, requester: androidx.compose.ui.focus.FocusRequester): Modifier = focusRequesterOf(modifier, requester)
}

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object PlaylistLabels {
    @JvmStatic fun IdLabel(id: Long, modifier: Modifier?, composer: Composer, changed: Int): Unit = idLabelOf(id, modifier, composer)
}

/**
 * The playlist id that the onboarding form shows under its fields; a stand-in local that nothing
 * provides yet, so it reads null and no label is drawn.
 */
object IdState {
    @JvmField val local = androidx.compose.runtime.staticCompositionLocalOf<Long?> { null }

    @JvmStatic fun current(composer: Composer): Long? = composer.consume(local)
}

/**
 * An onboarding step's page: a back button, the title and an optional subtitle, then the step's
 * content in a scrolling column (the content lambda takes the ColumnScope, the composer and its
 * changed flags).
 */
internal fun onboardingStepOf(title: String, subtitle: String?, onBack: Function0<*>?, content: Function3<*, *, *, *>, composer: Composer) {
    val colors = composer.consume(ThemeLocals.colors)
    val typography = composer.consume(ThemeLocals.typography)
    val back = composer.consume(LocalContext).getString(R.string.designsystem_back)
    @Suppress("UNCHECKED_CAST")
    val body = composableAs<Function3<ColumnScope, Composer, Int, Any?>>(content)
    compose(composer) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (onBack != null) {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(painterResource(R.drawable.ic_sky_arrow_back), contentDescription = back, tint = color(colors.textPrimary))
                }
            }
            Text(title, style = typography.title, color = color(colors.textPrimary))
            if (subtitle != null) Text(subtitle, style = typography.body, color = color(colors.textSecondary))
            body(this, currentComposer, 0)
        }
    }
}
