package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ProviderUpdateLambda(
	private val query:MediaQuery,
	private val id:Long,
	private val kind:Byte
): suspend (CoroutineScope) -> Unit
{
	/** The form its Java callers build it in: a completion (left null) before the kind. */
	constructor(query: MediaQuery, id: Long, completion: Any?, kind: Byte) : this(query, id, kind)

	override suspend fun invoke(scope: CoroutineScope)
	{
		// Kind 0 and unknown kinds differ only in the flag; 1 sweeps history on ioContext.
		when(kind)
		{
			0.toByte() ->
			{
				query.cache.updateChannel(id, true)
			}
			1.toByte() ->
			{
				val cache = query.cache
				withContext(cache.ioContext) { cache.sweepWatchHistory(id) }
			}
			else ->
			{
				query.cache.updateChannel(id, false)
			}
		}
	}


}

