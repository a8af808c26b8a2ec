package unnamed

import androidx.compose.runtime.Composer

/** The live player screen's subtitle look dialog under the name it calls (see [LivePlayerUi.SubtitleSettingsDialog]). */
object SubtitleSettingsDialogs {
    @JvmStatic
    fun show(current: SubtitleSettings, onChange: ProgressListener, onDismiss: ActionCallback, composer: Composer, changed: Int) =
        compose(composer) { LivePlayerUi.SubtitleSettingsDialog(current, { onChange.invoke(it) }) { onDismiss.invoke() } }
}
