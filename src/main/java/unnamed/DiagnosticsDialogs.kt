package unnamed

import androidx.compose.runtime.Composer

/** The live player screen's stream information dialog under the name it calls (see [LivePlayerUi.DiagnosticsDialog]). */
object DiagnosticsDialogs {
    @JvmStatic
    fun show(info: DiagnosticsInfo, redact: ProgressListener, onDismiss: ActionCallback, composer: Composer, changed: Int) =
        compose(composer) { LivePlayerUi.DiagnosticsDialog(info, { redact.invoke(it) }) { onDismiss.invoke() } }
}
