package unnamed

/** A request to an endpoint with a flag (CancellableRequest passes false); each kind says how it is cancelled. */
abstract class BaseRequest(@JvmField val endpoint: Endpoint, @JvmField val flag: Boolean) {
    abstract fun cancel()
}
