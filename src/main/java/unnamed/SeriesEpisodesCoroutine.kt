package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun seriesEpisodesCoroutine(model: ContentDetailsModel) {
	val repository = model.repository
	val contentId = model.contentId
	// Runs on the repository's IO context; the result is discarded.
	withContext(
		repository.ioContext as CoroutineContext,
		ContentTypeTask(ContentType.SERIES, repository, contentId, null, 1)
	)
}
