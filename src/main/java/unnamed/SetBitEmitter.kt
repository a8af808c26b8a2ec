package unnamed

class SetBitEmitter(
    private val source: SparseLongSet
) {

    // Yields the overflow values, then base + i for each set bit of the lower word
    // and base + 64 + i for each set bit of the upper word.
    suspend fun SequenceScope<Long>.invoke() {
        source.overflow?.forEach {
            yield(it)
        }
        if (source.lowerBits != 0L) {
            for (bitIndex in 0 until 64) {
                if ((source.lowerBits and (1L shl bitIndex)) != 0L) {
                    yield(source.base + bitIndex)
                }
            }
        }

        if (source.upperBits == 0L) {
            return
        }
        for (bitIndex in 0 until 64) {
            if (((1L shl bitIndex) and source.upperBits) != 0L) {
                // Upper-word bits are offset by 64: with base 100, upper bit 3 yields 167.
                yield((source.base + bitIndex) + 64L)
            }
        }
    }
}
