package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A scope of the app's own making over [context], with a Job added when it has none (as CoroutineScope(context)). */
class CoroutineScope2(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = if (context[Job] == null) context + Job() else context
}
