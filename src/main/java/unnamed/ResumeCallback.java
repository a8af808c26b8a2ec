package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Resumes the waiting coroutine with the value it is called with. */
public final class ResumeCallback implements Function1<Object, Unit> {
    public final TaskCallback2 task;

    public ResumeCallback(TaskCallback2 task) {
        this.task = task;
    }

    @Override
    public final Unit invoke(Object value) {
        if (task.isActive()) {
            task.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
