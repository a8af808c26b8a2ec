package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a block that hands its receiver together with [scope], [target], [handler] and
 * [callback] on to [w56.g].
 */
internal fun forwardingBlock(
    scope: CoroutineScope,
    target: wu4,
    handler: d02,
    callback: oz1,
): suspend a46.() -> Unit = {
    w56.g(this, scope, target, handler, callback)
}
