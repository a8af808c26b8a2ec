package unnamed

/**
 * A flow whose collect keeps a value and a Mutex across its suspensions (the continuation frame
 * FlowContinuation re-enters it).
 */
interface LockedFlow : kotlinx.coroutines.flow.Flow<Any?>
