/*
 * Base for tasks ordered by a deadline inside a DelayedTaskQueue. _heap holds either the owning
 * queue or the DISPOSED sentinel. tryTakeDeadline inserts the task while holding the lock on the
 * task and then on the queue, and dispose removes it with the same lock order. compareTo orders
 * tasks by deadline so the queue can keep the earliest task first.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    /**
     * Either unset, the owning queue or the DISPOSED sentinel; setHeap refuses to replace
     * DISPOSED.
     */
    private volatile Object _heap;
    /**
     * Position in the queue's array, -1 until queued; dispose passes it to removeAt.
     */
    public int heapIndex;
    public long deadline;

    public DelayedTask(long deadline) {
        this.deadline = deadline;
        this.heapIndex = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object currentHeap = _heap;
            Symbol disposed = DelayedTaskSentinels.DISPOSED;
            if (currentHeap == disposed) {
                return;
            }
            DelayedTaskQueue queue;
            if (currentHeap instanceof DelayedTaskQueue) {
                queue = (DelayedTaskQueue) currentHeap;
            } else {
                queue = null;
            }
            if (queue != null) {
                // Locks the task first and then the queue, matching tryTakeDeadline, so the two
                // paths take the locks in the same order.
                synchronized (queue) {
                    if (_heap instanceof TaskHeap) {
                        queue.removeAt(heapIndex);
                    }
                }
            }
            // Set even when no queue held the task, so a later tryTakeDeadline returns 2.
            _heap = disposed;
        }
    }

    /**
     * Returns 0 when the task was added to the queue, 1 when the event loop's state flag is set
     * and 2 when this task has already been disposed.
     */
    public final int tryTakeDeadline(long instant, DelayedTaskQueue queue, EventLoop eventLoop) {
        synchronized (this) {
            if (_heap == DelayedTaskSentinels.DISPOSED) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask firstTask;
                if (queue.tasks != null) {
                    firstTask = queue.tasks[0];
                } else {
                    firstTask = null;
                }
                int stateMarker = EventLoop.STATE_MARKER;
                // When the loop's state field reads 1, returns without touching the queue or the
                // deadline.
                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, EventLoop.STATE_OFFSET) == 1) {
                    return 1;
                }
                // With an empty queue, baseTime resets to instant. Otherwise instant is first
                // lowered to the head's deadline if that is earlier, and baseTime then only moves
                // forward. E.g. head 50, instant 80, baseTime 40: instant becomes 50, and since 50
                // - 40 > 0, baseTime becomes 50.
                if (firstTask == null) {
                    queue.baseTime = instant;
                } else {
                    long nextDeadline = firstTask.deadline;
                    // Differences are compared against zero instead of comparing the values
                    // directly, which keeps the ordering correct when timestamps wrap past
                    // Long.MAX_VALUE.
                    if (nextDeadline - instant < 0L) {
                        instant = nextDeadline;
                    }
                    long baseTime = queue.baseTime;
                    if (instant - baseTime > 0L) {
                        queue.baseTime = instant;
                    } else {
                        instant = baseTime;
                    }
                }
                // A deadline behind the normalized instant is raised to it, e.g. deadline 30 with
                // instant 50 becomes 50.
                if (deadline - instant < 0L) {
                    deadline = instant;
                }
                queue.add(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Wrap-safe subtraction; the long difference is reduced to -1, 0 or 1 because it cannot be
        // cast to int.
        long delta = deadline - ((DelayedTask) other).deadline;
        if (delta > 0) {
            return 1;
        }
        if (delta < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Throws through Errors once the task is disposed, so a disposed task cannot be attached to a
     * queue again.
     */
    public final void setHeap(DelayedTaskQueue heap) {
        if (_heap != DelayedTaskSentinels.DISPOSED) {
            _heap = heap;
        } else {
            Errors.throwIllegalArgument("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + deadline + "]";
    }
}
