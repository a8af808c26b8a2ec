package unnamed

/**
 * The audio delay (ms) saved for an item's key (PlayerViewModel.setAudioDelay keeps the one being
 * saved as the controller's pendingAudioDelay; the controller keeps the one that applies to the
 * playing item as mediaSource). The subtitle-track handler (PlayerEventBinding) reads the key as
 * language and the delay as index.
 */
class AudioDelaySetting(@JvmField val mediaKey: String, @JvmField val delayMs: Int) {
    @JvmField val language: String = mediaKey
    @JvmField val index: Int = delayMs
}
