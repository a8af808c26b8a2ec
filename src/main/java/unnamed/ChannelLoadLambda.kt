/*
 * Serves as a suspend lambda that forwards every value of one selected flow to the collector, with
 * the byte kind fixed at construction choosing the flow and how the incoming value is cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ChannelLoadLambda(
	private val kind:Byte,
	private val context:ChannelLoadContext
): suspend (FlowCollector<Any?>, Any?) -> Unit
{
	override suspend fun invoke(collector:FlowCollector<Any?>, value:Any?)
	{
		// Kinds 0 and 1 need a Long value, and a value of another type throws ClassCastException.
		when(kind)
		{
			0.toByte() ->
			{
				val id = value as Long
				collector.emitAll(context.cache.observeChannels(id,context.filter))
			}
			1.toByte() ->
			{
				val id = value as Long
				val cache = context.cache
				val filter = context.filter
				val collections = cache.collections
				val channels = cache.channels
				// Picks the source flow for the current filter.
				val flow = when (filter)
				{
					AllFilter -> channels.observeCategoryChannels(id, null)
					is CategoryFilter -> channels.observeCategoryChannels(id, filter.id)
					FavoritesFilter -> observeTables(collections.db, arrayOf("favorite", "provider")) { collections.readFavorites(it, id) }
					HistoryFilter -> observeTables(collections.db, arrayOf("watch_history", "provider")) { collections.readHistory(it, id) }
					// The build's ChannelFilter has a kind more (TimedChannelFilter) that no list here takes.
					else -> throw IllegalArgumentException("no channel list for $filter")
				}
				collector.emitAll(wrapFlow(mapWith(flow, cache.mapper)))
			}
			else ->
			{
				// Any other kind expects a Triple of Long, List and Long; the call to load passes
				// upper before items, so the order differs from the triple's.
				val args = value as Triple<*, *, *>
				val cat = args.first as Long
				val items = args.second as List<*>
				val upper = args.third as Long
				collector.emitAll(context.adapter.load(cat, upper, items))
			}
		}
	}
}
