package unnamed

/**
 * A collector that stands for a bound function reference (PlayerEventBinding): equality and hash
 * follow the reference [target] returns.
 */
interface FunctionBase {
    fun target(): SuspendableTarget
}
