/*
 * Compose helpers with one screen piece of their own. o shows the backup settings' confirmation
 * dialog for restore or delete, building its texts from string resources and wiring its buttons to
 * the view model. The other helpers each wrap a single library call: a focus-requester modifier,
 * the read-only view of a state flow, stateIn, and Canvas. stateIn shares the upstream in scope as
 * started dictates and holds initialValue until the upstream first emits.
 */
package unnamed

import kotlinx.coroutines.flow.stateIn
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object xy {
    /**
     * The backup settings' confirmation dialog: none when dialog is null; restoring replaces the
     * local playlists with the cloud copy, deleting removes the cloud copy. Confirming runs the job
     * and closes the dialog.
     */
    @JvmStatic fun o(dialog: tg0?, onDismiss: Function0<*>, viewModel: sg0, composer: Composer, changed: Int) {
        // A null dialog composes nothing, so the strings below are looked up only while a dialog
        // is showing.
        if (dialog == null) return
        // RESTORE picks the restore texts and restoreNow; any other tg0 value picks the delete
        // texts and deleteBackup.
        val restore = dialog == tg0.RESTORE
        val title = stringOf(if (restore) com.lorreza.zapo.R.string.settings_cloud_restore_title else com.lorreza.zapo.R.string.settings_cloud_delete_title, composer)
        val body = stringOf(if (restore) com.lorreza.zapo.R.string.settings_cloud_restore_body else com.lorreza.zapo.R.string.settings_cloud_delete_body, composer)
        val confirm = stringOf(if (restore) com.lorreza.zapo.R.string.settings_cloud_restore else com.lorreza.zapo.R.string.settings_cloud_delete_now, composer)
        val cancel = stringOf(com.lorreza.zapo.R.string.designsystem_cancel, composer)
        compose(composer) {
            // Confirm calls the view-model action first and then onDismiss, so the dialog closes
            // after the action has been called. Cancel, and dismissing from outside the dialog,
            // call onDismiss alone.
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = {
                    androidx.compose.material3.TextButton(onClick = {
                        if (restore) viewModel.restoreNow() else viewModel.deleteBackup()
                        onDismiss.invoke()
                    }) { androidx.compose.material3.Text(confirm) }
                },
                dismissButton = { androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text(cancel) } },
                title = { androidx.compose.material3.Text(title) },
                text = { androidx.compose.material3.Text(body) },
            )
        }
    }

    @JvmStatic fun B(m: Modifier?, requester: androidx.compose.ui.focus.FocusRequester): Modifier = focusRequesterOf(m, requester)
    /** asStateFlow: the read-only view of a state flow. */
    @JvmStatic fun t(flow: MutableStateFlow<*>): StateFlow<*> = flow.asStateFlow()

    /** Flow.stateIn(scope, started, initialValue). */
    @JvmStatic fun Q(flow: kotlinx.coroutines.flow.Flow<Any?>, scope: CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)
    // jshared:
    /** Canvas(modifier, onDraw). */
    @JvmStatic fun i(changed: Int, onDraw: Function1<*, *>, composer: Composer, modifier: Modifier) {
        // The draw lambda's DrawScope receiver is restored by an unchecked cast; the cast does not
        // check the lambda's types.
        @Suppress("UNCHECKED_CAST")
        val draw = onDraw as Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>
        // Canvas calls draw in the draw phase each time the canvas is drawn, with modifier giving
        // its size and placement.
        compose(composer) { androidx.compose.foundation.Canvas(modifier, draw) }
    }
}
