package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * R8-merged flows over one source (PlayerViewModel2's); [mode] selects the body: 6 drops nulls,
 * 8 a provider's name ("" without one), 9 the flow of a block, 21/24/26 the settings' active
 * provider id, 22 the subtitle look, 23 the always-show-clock setting, 25 the session's channel id,
 * 27 the session channel's guide key (its stable key).
 */
class FlowProjection(private val source: Any?, private val mode: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow: Flow<Any?> = when (mode.toInt()) {
            6 -> (source as Flow<Any?>).filterNotNull()
            8 -> (source as Flow<Any?>).map { (it as ProviderRecord?)?.name ?: "" }
            9 -> flow(source as suspend FlowCollector<Any?>.() -> Unit)
            21, 24, 26 -> (source as Flow<Any?>).map { (it as AppSettings).activeProviderId }
            22 -> (source as Flow<Any?>).map {
                val settings = it as AppSettings
                SubtitleSettings(settings.subtitleSize, settings.subtitleStyle, settings.subtitlePosition)
            }
            23 -> (source as Flow<Any?>).map { (it as AppSettings).alwaysShowClock }
            25 -> (source as Flow<Any?>).map { (it as PlayerSessionState).channel?.id }
            27 -> (source as Flow<Any?>).map { (it as PlayerSessionState).channel?.stableKey }
            else -> source as Flow<Any?>
        }
        flow.collect(collector)
    }
}
