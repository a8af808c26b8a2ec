package unnamed

/** kotlinx.coroutines.sync.Mutex() under the name the Kotlin files call without its import. */
fun Mutex(): Mutex = kotlinx.coroutines.sync.Mutex()
