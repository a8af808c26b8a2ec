@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

/** The app's dialogs under the names PlayerUtils2 calls. */
object Dialogs {
    /**
     * A dialog with a title, content and a row of actions (content and actions are composable
     * lambdas of (Composer, Int)); dismissing it calls onDismiss. Arguments: title, onDismiss,
     * modifier, actions, two unused slots, content, composer, changed flags, default mask.
     */
    @JvmStatic fun sheet(
        title: String, onDismiss: Function0<*>, modifier: Modifier?, actions: Function2<Composer, Int, Unit>?,
        @Suppress("UNUSED_PARAMETER") icon: Any?, @Suppress("UNUSED_PARAMETER") footer: Any?,
        content: Function2<Composer, Int, Unit>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) {
        compose(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { if (actions != null) invokeComposable(actions) },
                modifier = modifier ?: Modifier,
                title = { Text(title) },
                text = { invokeComposable(content) },
            )
        }
    }

    /** The design system's confirm dialog (ConfirmDialog): title, message, confirm label, onConfirm, onDismiss, destructive, extra content. */
    @JvmStatic fun confirm(
        title: String, message: String, confirmLabel: String, onConfirm: Function0<*>, onDismiss: Function0<*>,
        destructive: Boolean, content: Function2<Composer, Int, Unit>?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) {
        compose(composer) {
            ConfirmDialog(
                title, message, confirmLabel, { onConfirm.invoke() }, { onDismiss.invoke() }, destructive,
                if (content == null) null else ({ invokeComposable(content) }),
            )
        }
    }
}

/** Runs a composable lambda of (Composer, Int) at this point of the composition. */
@Composable
private fun invokeComposable(block: Function2<Composer, Int, Unit>) {
    block.invoke(currentComposer, 0)
}
