/*
 * Resolves a stream on the repository's IO context and then either reports the failure to the UI
 * state and stops, or publishes the resolved stream. After publishing, it looks up a cached
 * session for the generation. When neither independent resume nor a cached session applies, the
 * counters are reset, the stream is prepared and a monitor job starts. Otherwise the engine just
 * plays.
 */
package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun playbackLoadCoroutine(
	controller: PlaybackController,
	generation: Long,
	startMs: Long,
	positionMs: Long,
	endMs: Long,
	url: String
) {
	val engine = controller.engine
	val uiState = controller.uiState
	val repository = controller.streamRepository
	// The start position is the programme's start plus positionMs, e.g. 30000 + 5000 = 35000 ms.
	val request = StreamRequest(startMs + positionMs, endMs, url)
	val result = withContext(
		repository.ioContext as CoroutineContext,
		ResolveStreamTask(repository, generation, request, null)
	)

	val resolved = when (result) {
		is OutcomeSuccess -> result.value as ResolvedStream
		is OutcomeFailure -> {
			uiState.update {
				it.copy(
					error = PlaybackError.StreamUnavailable(result.error.describe()),
					isBuffering = false
				)
			}
			// Returning here leaves lastPositionMs and currentStream as they were.
			return
		}
	}

	controller.lastPositionMs = positionMs
	val resumeRequest = ResumeRequest(url, startMs, endMs, positionMs)

	// Independent resume needs both the stream's own support and the user's resume setting.
	val independentResume = resolved.info.supportsResume &&
		(controller.settingsRepository.store.settings.value as PlaybackSettings).isResumeEnabled()

	val sessionCache = controller.sessionCache
	val cachedSession = withContext(
		sessionCache.context,
		CachedSessionLookup(sessionCache, generation, null)
	) as CachedSession?

	uiState.update {
		it.copy(
			stream = resolved.info,
			position = controller.streamIds.indexOf(generation) + 1,
			total = controller.streamIds.size,
			playbackState = if (!independentResume && cachedSession == null) {
				PlaybackState.Connecting(controller.connectStartedAt)
			} else {
				PlaybackState.Idle
			},
			error = null,
			retryCount = 0,
			isBuffering = false,
			resumeRequest = resumeRequest,
			independentResume = independentResume,
			stallCount = 0,
			cachedSession = cachedSession
		)
	}

	controller.currentStream = resolved
	// This is the same test as the Connecting choice above, so the shown state and the fresh-start
	// path always agree.
	if (!independentResume && cachedSession == null) {
		controller.failureCount = 0
		controller.bufferingEvents = 0
		controller.firstFrameRendered = false
		controller.reconnectAttempts = 0
		controller.recovering = false
		engine.resumeMode = ResumeMode.DEFAULT
		controller.prepareStream()
		controller.monitorJob = controller.scope.launch(block = PlaybackMonitorTask(controller, null))
	} else {
		engine.play()
	}
}
