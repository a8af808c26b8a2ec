package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx flow operators under the name the files call. */
object FlowOps {
    /** Passes a value on only when it differs from the one before (ResumableTask case 28). */
    @JvmStatic fun transform(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> = flow.distinctUntilChanged()
}
