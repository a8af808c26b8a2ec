package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The live player screen's options sheet under the name it calls (see [LivePlayerUi.OptionsSheet]). */
object OptionsSheets {
    @JvmStatic
    fun optionsSheet(title: String, modifier: Modifier?, items: List<*>, onDismiss: ActionCallback, composer: Composer, changed: Int) =
        compose(composer) { LivePlayerUi.OptionsSheet(title, modifier, items) { onDismiss.invoke() } }
}
