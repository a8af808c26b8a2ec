package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow, with the job that feeds it (null: fed by its owner). */
class StateHandle(private val state: StateFlow<Any?>, @JvmField val job: Job?) : StateFlow<Any?> by state
