/*
 * Chooses one of six flows from the state code and forwards every item it emits to the receiving
 * collector until that flow completes. Each state expects its own shape of value: a number, a Pair
 * or a Triple, and a wrong shape throws a ClassCastException. Channel data comes from the view
 * model's ChannelCache, while programme data comes from its EpgRepository, windowed around a
 * playback time. Empty channel inputs short-circuit to a constant empty result without querying
 * the guide.
 */
package unnamed

import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.playerFlowCoroutine(
    state: Int,
    repository: PlayerViewModel2,
    value: Any?,
): Unit =
    when (state) {
        // Expects a single number as the id and restricts the catalog to live content.
        0 -> emitAll(repository.catalog.observeByType((value as Number).toLong(), ContentType.LIVE))
        1 -> {
            val (contentId, selection) = value as Pair<*, *>
            // Expects a Pair of an id and a ChannelFilter.
            emitAll(repository.catalog.observeBySelection((contentId as Number).toLong(), selection as ChannelFilter))
        }
        2 -> {
            val (contentId, episodeId) = value as Pair<*, *>
            // Observes every channel for the id (AllChannels) and passes a possibly null Long as
            // the second argument.
            emitAll(
                DerivedFlow(
                    repository.catalog.observeBySelection((contentId as Number).toLong(), AllChannels),
                    episodeId as Long?,
                    10,
                )
            )
        }
        3 -> {
            val providerId = (value as Number).toLong()
            val catalog = repository.catalog
            // Builds a database query tied to the watch_history and provider tables, maps rows
            // with the given provider id, and runs it on the catalog's executor.
            val history = QueryFlows.runOn(
                QueryFlows.observe(
                    catalog.storage.database,
                    arrayOf("watch_history", "provider"),
                    RowMapper(providerId, 3),
                ),
                catalog.executor,
            )
            emitAll(MappedFlow(history, 2))
        }
        4 -> {
            // Expects a Triple of an id, a list of channel ids and a position in milliseconds.
            val (contentId, receivers, currentPositionMs) = value as Triple<*, *, *>
            @Suppress("UNCHECKED_CAST")
            val channels = receivers as List<String>
            val positionMs = (currentPositionMs as Number).toLong()
            // An empty channel list emits one empty map without touching the guide. For example, a
            // position of 100000000 queries 78400000 to 143200000.
            emitAll(
                if (channels.isEmpty()) SimpleFlow(emptyMap<Any?, Any?>(), 6)
                else WindowedFlow(
                    repository.guide.observeBetween(
                        (contentId as Number).toLong(),
                        channels,
                        // six hours back, twelve hours ahead
                        positionMs - 21600000L,
                        positionMs + 43200000L,
                    ),
                    positionMs,
                )
            )
        }
        else -> {
            // Any state other than 0 to 4 lands here and expects a Triple of an id, a nullable
            // channel id and a time in milliseconds.
            val (contentId, providerIds, playbackTimeMs) = value as Triple<*, *, *>
            val channel = providerIds as String?
            val timeMs = (playbackTimeMs as Number).toLong()
            emitAll(
                if (channel == null) SimpleFlow(emptyList<Any?>(), 6)
                else {
                    val zoneId: ZoneId = ZoneId.systemDefault()
                    // The window depends on the device's default time zone, so the same time can
                    // give different bounds on differently configured devices.
                    val window: PrefetchWindow = GuideContentHelpers.dayBounds(
                        timeMs,
                        zoneId,
                    )
                    DerivedFlow(
                        repository.guide.observeBetween(
                            (contentId as Number).toLong(),
                            listOf(channel),
                            window.start,
                            window.end,
                        ),
                        channel,
                        11,
                    )
                }
            )
        }
    }

/** The view model's channel catalog: its ChannelCache (channel lists, categories, history). */
internal val PlayerViewModel2.catalog: ChannelCache get() = repository

/** The view model's guide: the programmes of its ProviderFlowRepository's EpgRepository. */
internal val PlayerViewModel2.guide: EpgRepository get() = eventChannel.providerClient
