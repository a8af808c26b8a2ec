package unnamed

import kotlinx.coroutines.CompletableJob

/** A scope's supervisor job (kotlinx's SupervisorJob) as createMainScope holds it (po4.a; f58.B adds it to a context). */
class z26(@JvmField val job: CompletableJob)
