/*
 * Callback that starts a provider update for a query when invoked. It passes the query's scope and
 * a ProviderUpdateLambda built from the query and the channel id to Coroutines.launch, then
 * returns Unit without waiting.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedLaunchTask implements ActionCallback {
    public final byte mode;
    public final MediaQuery query;
    public final Channel2 channel;

    public DelayedLaunchTask(final MediaQuery query, final Channel2 channel, final byte mode) {
        this.mode = mode;
        this.query = query;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so the mode byte does not change the outcome.
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Channel2 channel = this.channel;
        switch (mode) {
            case 0: {
                // The id is read when invoke runs, not when the task is built.
                final long id = channel.id;
                final MediaQuery query = this.query;
                Coroutines.launch(ScopeProvider.scopeOf(query), null, null, new ProviderUpdateLambda(query, id, null, (byte)2), 3);
                return unit;
            }
            default: {
                final long id = channel.id;
                final MediaQuery query = this.query;
                Coroutines.launch(ScopeProvider.scopeOf(query), null, null, new ProviderUpdateLambda(query, id, null, (byte)2), 3);
                return unit;
            }
        }
    }
}
