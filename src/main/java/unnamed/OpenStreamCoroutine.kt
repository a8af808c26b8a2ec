/*
 * Opens a stream on the connected channel or stores its URL in preferences, as chosen by variant;
 * opening pauses local playback first.
 */
package unnamed

class OpenStreamCoroutine(
  private val player: PlayerViewModel,
  private val url: String,
  val variant: Byte,
) {

  /**
   * Only variant 0 opens the stream; every other value saves the URL.
   */
  suspend fun invoke() = when (variant) {
    0.toByte() -> openStream()
    else -> saveUrl()
  }

  private suspend fun openStream() {
    val currentDetails = player.playback.progressFlow.value

    val details = player.playerController.loadDetails(currentDetails)

    // Null details end the attempt with an unavailable status.
    if (details == null) {
      player.eventFlow.post(StreamStatus.UNAVAILABLE)
      return
    }

    // MPEG-TS streams cannot be played here
    if (details.mimeType == "video/mp2t") {
      player.eventFlow.post(StreamStatus.UNSUPPORTED_FORMAT)
      return
    }

    player.contentId = player.playback.state.value.item?.mediaKey

    // Local playback is paused and marked released before the channel loads it.
    player.playerController.pause()
    player.playerController.isReleased = true

    val channelInfo = player.channelInfo
    // Without a connection nothing is loaded, yet local playback stays paused.
    if (channelInfo.isConnected()) {
      channelInfo.post { channelInfo.load(details, url) }
    }
  }

  private suspend fun saveUrl() {
    player.preferences.update { it.withStreamUrl(url) }
  }
}
