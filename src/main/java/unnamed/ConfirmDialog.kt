package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The design system's confirm dialog: a title, a message, optional extra content, Cancel and a
 * confirm button (in the error colour when the action is destructive). Confirm only calls
 * onConfirm; the caller closes the dialog by no longer showing it.
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    destructive: Boolean = false,
    content: (@Composable () -> Unit)? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(message)
                if (content != null) content()
            }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm() }) {
                Text(confirmLabel, color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified)
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.designsystem_cancel)) }
        },
    )
}

/** The confirm dialog with extra content that is a column's content (ColumnScope.() -> Unit), drawn in a column of its own. */
@Composable
fun ConfirmDialogWithColumn(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: ActionCallback,
    onDismiss: ActionCallback,
    destructive: Boolean,
    content: (@Composable ColumnScope.() -> Unit)?,
) {
    ConfirmDialog(
        title, message, confirmLabel, { onConfirm.invoke() }, { onDismiss.invoke() }, destructive,
        if (content == null) null else ({ Column { content() } }),
    )
}
