package unnamed

import kotlinx.coroutines.flow.Flow

/** The providers as ArchiveLoader.flow() hands them out: every provider on each change of the provider table. */
class ArchiveSet(private val providers: ArchiveQuery) : Flow<Any?> by providers
