/*
 * Runs a wrapped Runnable. If the task throws, it records an r28 failure through y28.A.B(this,
 * null, node), calls t28.g(this) when that returns true, and rethrows.
 */
package unnamed;

public final class RunnableTaskFuture extends t28 implements Runnable {
    public final Runnable task;

    public RunnableTaskFuture(Runnable task) {
        task.getClass();
        this.task = task;
    }

    @Override
    public final String e() {
        String runnableObj = this.task.toString();
        int length = runnableObj.length();
        // Capacity 7 covers the six characters of "task=[" plus the closing bracket.
        return BitHashUtil.appendParts(new StringBuilder(length + 7), "task=[", runnableObj, "]");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable failure) {
            r28 failureNode = new r28(failure);
            if (y28.A.B(this, null, failureNode)) {
                t28.g(this);
            }
            throw failure;
        }
    }
}
