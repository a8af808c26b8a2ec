package unnamed

import kotlinx.coroutines.CoroutineScope

/** A CoroutineScope under the name the Java files keep a view model's scope by (yq6.a). */
class oe0(scope: CoroutineScope) : CoroutineScope by scope
