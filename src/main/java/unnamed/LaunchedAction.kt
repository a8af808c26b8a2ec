package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view-model actions KeyAndSubtitleHandler launches in the view model's scope, by kind:
 * 6, the live player's subtitle look (PlayerViewModel2, a SubtitleAppearance) stored in the
 * settings. Kinds 14 and 27 belong to KeyAndSubtitleHandler kinds that nothing constructs.
 */
class LaunchedAction(
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any?,
    private val argument: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> LivePlayerActions.saveSubtitleAppearance(target as PlayerViewModel2, argument as SubtitleSettings)
            else -> throw UnsupportedOperationException("LaunchedAction kind $kind: nothing constructs it")
        }
    }
}
