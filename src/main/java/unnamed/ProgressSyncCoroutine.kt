/*
 * Scrolls the episode list toward the session's next episode and, when notifications are on,
 * awaits that episode's keyed target. With no next episode, it only awaits the target of one
 * episode from the list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as ListScroller
import androidx.compose.ui.focus.FocusRequester as KeyedTarget
import unnamed.StateValue as EpisodesState

import java.util.HashMap

suspend fun progressSyncCoroutine(
	enabled: Boolean,
	session: PlaybackSession,
	listScroller: ListScroller,
	notifyEnabled: Boolean,
	episodesState: EpisodesState,
	targets: HashMap<String, KeyedTarget>
) {
	if (!enabled) return

	val next = session.nextEpisode
	if (next == null) {
		if (notifyEnabled) {
			val episode = ph0.d1((episodesState.value as EpisodesUiState).episodes) as Episode?
			if (episode != null) {
				val target = entryFor(episode.type.name + episode.id, targets)
				target.awaitEntry(12)
			}
		}
		return
	}

	val index = (next.second as Number).toInt() + 1
	val total = (episodesState.value as EpisodesUiState).episodes.size
	// The index is one past the next episode's and is capped at the list size, e.g. 6 gives 7,
	// which becomes 5 in a 5-item list.
	val newIndex = if (index > total) total else index
	listScroller.scrollTo(newIndex)
	if (!notifyEnabled) return

	val target = entryFor(next.first as String, targets)
	target.awaitEntry(60)
}
