/*
 * Publishes the request as active until its completion finishes, and clears it even on
 * cancellation.
 */
package unnamed

suspend fun progressListener1(holder: ActiveRequestHolder, request: ActiveRequest) {
	val activeRequest = holder.activeRequest
	try {
		activeRequest.value = request
		request.completion.join()
	} finally {
		activeRequest.value = null
	}
}
