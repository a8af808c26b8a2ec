/*
 * Shows the live player's watch history panel by handing its paging items, a programme map and
 * wrapped callbacks to LivePlayerUi.HistoryPanel inside a composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/** The live player screen's watch history panel under the name it calls (see [LivePlayerUi.HistoryPanel]). */
object MediaStatusHelper {
    @JvmStatic
    fun guidePanel(history: LazyPagingItems<*>, programmes: Map<*, *>, guide: Map<*, *>, channel: Channel2?, onPick: ProgressListener,
        onVisible: ProgressListener, onMessage: ProgressListener, onClose: ActionCallback, modifier: Modifier?, composer: Composer, changed: Int) =
        compose(composer) {
            // A non-empty guide map wins; with an empty guide, the programmes map is passed
            // instead.
            LivePlayerUi.HistoryPanel(history, if (guide.isEmpty()) programmes else guide, channel, { onPick.invoke(it) }, { onVisible.invoke(it) },
                { onClose.invoke() }, modifier)
            onMessage.hashCode()
        }
}
