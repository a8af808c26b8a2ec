@file:OptIn(InternalComposeApi::class)

package unnamed.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.ActionCallback
import unnamed.ProgressListener
import unnamed.SubtitleAppearance
import unnamed.subtitleDialogOf

/**
 * The subtitle appearance dialog under the name SettingsScreenKt calls (Channel.show; the package
 * keeps the name apart from unnamed.Channel, the live channel's alias).
 */
object Channel {
    @JvmStatic
    fun show(appearance: SubtitleAppearance, onChange: ProgressListener, onDismiss: ActionCallback, composer: Composer, changed: Int) =
        subtitleDialogOf(appearance, onChange, onDismiss, composer)
}
