package unnamed

/** An action on a listener holder (ThreeIntConsumer). */
interface ListenerAction {
    fun accept(holder: Any?)
}
