package unnamed

/**
 * Programme tests (merged set, a programme to a Boolean). Case 2: the replay card's guide offers a
 * programme for replay when the channel is known and the programme has ended by now.
 */
class ProgramClickLambda(@JvmField val channel: Channel2?, @JvmField val now: Long, mode: Byte) : SingleArgCallback {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(p1: Any?): Any? = when (mode) {
        2 -> channel != null && (p1 as Programme).end <= now
        else -> throw IllegalStateException("mode $mode")
    }
}
