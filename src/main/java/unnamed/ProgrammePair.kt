package unnamed

/**
 * A channel's programme now (a) and next (b) as the live tiles and the player's programme lines
 * show them (deck Programmes), made from the guide's WindowPair (MediaRepositoryViewModel.liveProgramsFlow).
 */
class ProgrammePair(@JvmField val a: Programme?, @JvmField val b: Programme?) {
    override fun equals(other: Any?): Boolean = other is ProgrammePair && other.a === a && other.b === b
    override fun hashCode(): Int = System.identityHashCode(a) * 31 + System.identityHashCode(b)

    companion object {
        /** The pair of a guide window's entries (null for none). */
        @JvmStatic fun of(pair: WindowPair?): ProgrammePair? =
            if (pair == null) null else ProgrammePair(pair.current?.let(::programmeOf), pair.next?.let(::programmeOf))

        private fun programmeOf(entry: WindowEntry): Programme =
            Programme(entry.title, entry.startMillis, entry.endMillis).also { it.description = entry.description }
    }
}
