package unnamed

// Joins of the continuation frames, flow wrappers and merged suspend bodies that came into the
// build from the left-out list, under the names their text uses.

/** The completion a continuation frame is built with (kotlin Continuation), as SharedFlowContinuation and StateFlowContinuation name it. */
interface ContinuationBase : Continuation<Any?>

/** The completion of SuspendContinuation4 (kotlin Continuation). */
interface ParentContinuation : Continuation<Any?>

/** The completion of ResumableCall, IntervalFlow's collect frame (kotlin Continuation). */
interface ResumeTarget : Continuation<Any?>

/** A value that CollectionProcessor.process keeps across a suspension (SuspendableContinuation's entry). */
interface PendingEntry

/** The filter that RangeFetchFlow hands its collector with the time range. */
interface RangeFilter

/** An entry of a running job that CollectSuspendLambda.replaceEntry replaces: its owner holds the job. */
class JobEntry(@JvmField val owner: JobOwner)

/** The holder of the job of a [JobEntry]. */
class JobOwner(@JvmField val job: Any?)

/** A source's status, as CollectSuspendLambda.emitFirstStatus picks one from the combined statuses. */
class SourceStatus

/** The status emitted when no source reports another (CollectSuspendLambda.emitFirstStatus). */
object SourceStatuses {
    @JvmField val fallback = SourceStatus()
}
