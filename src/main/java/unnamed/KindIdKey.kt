package unnamed

/** A catalog title's kind and row id, the key that keeps one related title per stored item (SeriesCollector). */
data class KindIdKey(val kind: MediaType2, val id: Long)
