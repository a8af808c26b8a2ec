package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancels the future when the waiting coroutine is cancelled (kind 6: awaitListenableFuture). */
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final Future future;
    public final byte kind;

    public CancelHandler(Future future, byte kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
