/*
 * Ties one coroutine job to a remembered object's lifecycle. onRemembered launches block in a
 * scope built from the given context plus this holder. onForgotten and onAbandoned cancel that job
 * with the same cancellation cause and clear the field. The holder is also an error-handler
 * context element, keyed by ContextKeys.ERROR_HANDLER. handleException attaches composition trace
 * details when the failing context has them. It then passes the exception to an error handler from
 * the constructor's context or rethrows it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RestartableJobHolder implements RememberCallbacks, ErrorHandler {

    public final JobContext context;

    public final SuspendFunction2 block;

    public final CoroutineScope2 scope;

    public FlushJob job;

    public RestartableJobHolder(JobContext continuationContext, SuspendFunction2 block) {

        this.context = continuationContext;

        this.block = block;

        // Adding this holder to the context puts it in the scope under the key that getKey
        // returns.
        this.scope = CoroutineFunctions.createScope(continuationContext.plus(this));
    }


    @Override
    public final ContextElement get(ContextKey key) {
        return Scope2.getElement(this, key);
    }


    @Override
    public final JobContext plus(JobContext context) {
        return Scope2.plusContext(this, context);
    }


    @Override
    public final void onForgotten() {
        {
            TaskHandle job = this.job;

            if (job != null) {
                job.cancelWithCause(new LeftCompositionCancellation((byte) 1));
            }

            // Clearing job means a later onRemembered finds nothing to cancel and simply launches.
            this.job = null;
        }

    }


    @Override
    public final void onAbandoned() {
        TaskHandle job = this.job;

        if (job != null) {
            job.cancelWithCause(new LeftCompositionCancellation((byte) 1));
        }

        this.job = null;
    }


    @Override
    public final void onRemembered() {
        TaskHandle job = this.job;

        // A job left from an earlier onRemembered is cancelled with a plain CancellationException
        // before the new launch replaces the field, so only the newest job stays referenced.
        if (job != null) {
            CancellationException cause = new CancellationException("Old job was still running!");
            cause.initCause(null);
            job.cancel(cause);
        }

        this.job = Coroutines.launch(this.scope, null, null, this.block, 3);
    }


    @Override
    public final JobContext minusKey(ContextKey key) {
        return Scope2.minusElement(this, key);
    }


    /**
     * With a single element, fold applies operation once to the initial value and this holder.
     */
    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }


    @Override
    public final ContextKey getKey() {
        return ContextKeys.ERROR_HANDLER;
    }


    @Override
    public final void handleException(JobContext context, Throwable e) throws Throwable {
        {
            CompositionTraceElement trace = (CompositionTraceElement) context.get(CompositionTraceElement.KEY);

            if (trace != null) {
                PlayerUtils2.attachDiagnostics(e, new DiagnosticInfo(trace, this, (byte) 17));
            }

            // The handler is looked up in the context given to the constructor, which was built
            // before this holder was added to the scope.
            ErrorHandler handler = (ErrorHandler) this.context.get(ContextKeys.ERROR_HANDLER);

            if (handler != null) {
                handler.handleException(context, e);
            } else
                throw e;
        }

    }

}
