/*
 * Dialogs built on Material 3 AlertDialog. SkyDialog lays out a title, a column of content spaced
 * 12 dp and a row of buttons, and ChoiceDialog lists the options as radio rows. The three ...Of
 * functions take the untyped Java call form: they cast the function objects to composable lambda
 * types, wrap onDismiss and onSelect in typed lambdas, and render inside compose(composer). In
 * ChoiceDialog a pick calls onSelect and nothing else; it does not dismiss, so a caller that wants
 * the dialog closed has to do it from onSelect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/** The design system's dialog: a title, the content, and a row of buttons (none for a menu of options). */
@Composable
fun SkyDialog(
    title: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    buttons: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // confirmButton always gets a Row, even when buttons is null, so the confirm slot is an empty
    // row rather than absent; the buttons in it sit 8 dp apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { buttons?.invoke() } },
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = { Text(title) },
        text = { Column(verticalArrangement = Arrangement.spacedBy(12.dp), content = content) },
    )
}

/** The design system's single-choice dialog: one row per option, the selected one marked; a pick calls onSelect. */
@Composable
fun ChoiceDialog(
    title: String,
    options: List<Any?>,
    selected: Any?,
    label: @Composable (Any?) -> String,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    itemContent: (@Composable (Any?) -> Unit)? = null,
) {
    // The only button is a cancel TextButton that calls onDismiss; a choice takes effect through
    // onSelect, with no confirm step.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.designsystem_cancel)) } },
        modifier = modifier,
        title = { Text(title) },
        text = {
            LazyColumn {
                // One row per element of options, each matched against selected with equals, so
                // two equal options both show as selected.
                items(options) { option ->
                    Row(
                        Modifier.fillMaxWidth().selectable(selected = option == selected, onClick = { onSelect(option) }).padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so the radio takes no taps of its own; the row's
                        // selectable modifier handles the tap for the whole row.
                        RadioButton(selected = option == selected, onClick = null)
                        // label is composable, so it can read string resources for each option.
                        Text(label(option), Modifier.padding(start = 12.dp))
                        if (itemContent != null) {
                            // The weight-1 spacer pushes the decoration to the row's end; it is
                            // added only when itemContent is given, so plain rows stay packed at
                            // the start.
                            Spacer(Modifier.weight(1f))
                            itemContent(option)
                        }
                    }
                }
            }
        },
    )
}

/** SkyDialog from the Java call form (Queries.showAlertDialog). */
@Suppress("UNCHECKED_CAST")
fun skyDialogOf(
    composer: Composer, title: String, onDismiss: Function0<*>, modifier: Modifier?, buttons: Function2<*, *, *>?,
    dismissButton: Function2<*, *, *>?, icon: Function2<*, *, *>?, content: Function3<*, *, *, *>,
) {
    // The body runs under compose(composer) with the composer the Java caller passes.
    compose(composer) {
        // buttons, dismissButton and icon are cast straight to nullable composable lambdas,
        // content goes through composableAs, and a null modifier becomes the plain Modifier.
        SkyDialog(
            title, { onDismiss.invoke() }, modifier ?: Modifier, buttons as (@Composable () -> Unit)?,
            dismissButton as (@Composable () -> Unit)?, icon as (@Composable () -> Unit)?, composableAs<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}

/** ChoiceDialog from the Java call form (Queries.showChoiceDialog). */
@Suppress("UNCHECKED_CAST")
fun choiceDialogOf(
    composer: Composer, title: String, options: List<*>, selected: Any?, label: Function3<*, *, *, *>, onSelect: Function1<*, *>,
    onDismiss: Function0<*>, modifier: Modifier?,
) {
    // onSelect is cast once, outside the composition, to a one-argument function so any option can
    // be passed to it; its result is dropped.
    val pick = onSelect as Function1<Any?, Any?>
    compose(composer) {
        // No itemContent is passed, so rows hold just the radio and the label.
        ChoiceDialog(
            title, options as List<Any?>, selected, composableAs<@Composable (Any?) -> String>(label), { pick(it) }, { onDismiss.invoke() },
            modifier ?: Modifier,
        )
    }
}

/** ChoiceDialog with a decoration after each option's label (Queries.selectionDialog; the settings' accent and language pickers). */
@Suppress("UNCHECKED_CAST")
fun selectionDialogOf(
    composer: Composer, title: String, options: List<*>, selected: Any?, label: Function3<*, *, *, *>, onSelect: Function1<*, *>,
    onDismiss: Function0<*>, itemContent: Function3<*, *, *, *>?,
) {
    // The same cast as in choiceDialogOf.
    val pick = onSelect as Function1<Any?, Any?>
    compose(composer) {
        // The modifier is always the plain Modifier here; itemContent goes through composableAs
        // when non-null, and null keeps the rows undecorated.
        ChoiceDialog(
            title, options as List<Any?>, selected, composableAs<@Composable (Any?) -> String>(label), { pick(it) }, { onDismiss.invoke() },
            Modifier, itemContent?.let { composableAs<@Composable (Any?) -> Unit>(it) },
        )
    }
}
