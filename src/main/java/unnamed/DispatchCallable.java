/*
 * Callable that runs one of two jobs chosen by kind: kind 0 submits a task to a dispatcher's
 * executor, and any other kind reads WorkManager data for one work spec id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final byte kind;

    public DispatchCallable(Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                TaskDispatcher dispatcher = (TaskDispatcher) target;
                Callable task = (Callable) payload;
                ResultPromise promise = (ResultPromise) extra;
                // Returns whatever submit returns; the task and the promise are wrapped together
                // in one CallableTask of kind 17.
                return dispatcher.executor.submit(new CallableTask(task, promise, (byte) 17));
            default:
                ArrayList allIds = (ArrayList) payload;
                WorkDatabase workDatabase = ((wv4) target).e;
                p17 workSpecDao = workDatabase.y();
                String workSpecId = (String) extra;
                workSpecDao.getClass();
                workSpecId.getClass();
                // Appends the ids returned by the n26 query to the caller's allIds list, which
                // changes that list as a side effect, then returns x().c for the same id.
                List hasRunningJob = (List) s83.B0(workSpecDao.a, true, false, new n26(workSpecId, (byte) 27));
                allIds.addAll(hasRunningJob);
                return workDatabase.x().c(workSpecId);
        }
    }
}
