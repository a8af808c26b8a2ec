package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The live player screen's overlay tracking (PlayerScreenKt.ShowOverlay, kind 7): reports the
 * dialog or sheet shown over the player to the analytics tracker (none while nothing shows).
 */
class ShowOverlayEffect(
    private val mode: OverlayMode?,
    private val tracker: AnalyticsTracker?,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : PlayerEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val shown = mode ?: return
        tracker?.record("player_" + source + "_" + shown.name.lowercase(java.util.Locale.ROOT))
    }
}
