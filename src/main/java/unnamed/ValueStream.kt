package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of the app's own making that passes on [source]'s values. */
class ValueStream(private val source: Flow<Any?>) : Flow<Any?> by source
