package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** A load that publishes into [flow] and the job running it (the person credits of a details screen; closePerson cancels it). */
class JobHolder(@JvmField val flow: MutableStateFlow<Any?>) {
    @JvmField var job: Job? = null
}
