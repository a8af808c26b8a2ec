/*
 * Chooses one of two channel queries by variant and forwards the resulting flow to the collector.
 * The repository and options are cast to the types that variant expects, so a mismatched pairing
 * fails with ClassCastException.
 */
package unnamed

// Emits all values of the flow that belongs to the received key.
internal class DelegatingFetchCoroutine(
    private val variant: Byte,
    private val repository: Any,
    private val options: Any,
) {
    suspend operator fun invoke(collector: FlowCollector2, arg: Any?) = when (variant) {
        0.toByte() -> {
            val id = arg as Long?
            val live = if (id == null) {
                emptyFlow()
            } else {
                (repository as MediaRepositoryViewModel).cache.observeFiltered(id, options as ChannelFilter)
            }
            collector.emitAll(live)
        }
        else -> {
            // Any numeric arg is converted to Long, and a null arg throws.
            val live = (repository as ChannelCache).observeChannels((arg as Number).toLong(), (options as FilterHolder).filter)
            collector.emitAll(live)
        }
    }
}
