/*
 * Sets the load status to loading, refreshes the content on the repository's IO context, then
 * records whether that refresh failed.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun dataLoadCoroutine(model: ContentDetailsModel) {
	val loadStatus = model.loadStatus
	loadStatus.value = LoadStatus(2)
	val repository = model.repository
	val contentId = model.contentId
	val result = withContext(
		repository.ioContext as CoroutineContext,
		RefreshContentTask(repository, contentId, null)
	) as Outcome

	loadStatus.value = LoadStatus(false, result is OutcomeFailure)
}
