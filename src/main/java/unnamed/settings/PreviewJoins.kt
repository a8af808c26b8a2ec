package unnamed.settings

import unnamed.ErrorState

/**
 * The player's channel preview (ErrorState) as RetryPoller's kind 1 reads it: its loaded value is
 * the preview picture's address (null until a picture has loaded, so the poller tries again).
 */
val ErrorState.value: String? get() = imageUrl
