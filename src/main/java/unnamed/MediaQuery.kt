package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The channel list's model as its actions name it (the channel screens' search, hide and history
 * actions: StateAction case 23, CompletionTask, DelayedLaunchTask through ProviderUpdateLambda;
 * KeyAndSubtitleHandler keeps the search text in state under "query"): cache is the channel
 * editor whose calls those actions make (hide or show a channel, forget its history).
 */
open class MediaQuery(
    @JvmField val cache: ChannelEditor,
    @JvmField val savedState: SavedStateHandle,
) : ViewModel() {
    /** The saved search text, as KeyAndSubtitleHandler writes it: put(value, key). */
    @JvmField val state = QueryState(savedState)

    class QueryState(private val handle: SavedStateHandle) {
        fun put(value: Any?, key: String) {
            handle[key] = value
        }

        fun get(key: String): Any? = handle[key]
    }
}
