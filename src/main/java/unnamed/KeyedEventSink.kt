package unnamed

/** A receiver of keyed events (MatchListener's supertype; the built EventSink is a flow's sink, another class). */
interface KeyedEventSink {
    fun onEvent(key: EventKey, event: Any?)
}
