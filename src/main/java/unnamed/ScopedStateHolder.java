/*
 * Builds a shared state flow from a token provider's archive flow and the flow held in
 * parent.value, then derives uiState from it inside this holder's own scope. The order of
 * assignments matters: stateFlow and ownerScope are set before the lambda that receives this is
 * built, and uiState is derived last from stateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ScopedStateHolder extends ScopedBase {

    public final ChannelCache ownerScope;

    public final Flow stateFlow;

    public final StateFlow uiState;

    public ScopedStateHolder(
        ArchiveLoader tokenProvider,
        ValueBox parent,
        ChannelCache owner
    ) {
        super();

        // Throws NullPointerException at once if tokenProvider is null.
        tokenProvider.getClass();

        this.ownerScope = owner;

        ArchiveSet set =
            tokenProvider.flow();

        // The parent box must hold a Flow, or this cast throws.
        Flow left =
            (Flow) parent.value;

        Ops ownerOps =
            new Ops(
                3,
                null,
                (byte) 1
            );

        // Combines the archive set and the parent's flow through FlowProducer with ownerOps, and
        // shares the result so that all collectors use one upstream.
        this.stateFlow =
            Scope2.share(
                new FlowProducer(
                    set,
                    left,
                    ownerOps,
                    (byte) 0
                )
            );

        // The lambda receives this holder, so anything it reads from the holder has to be assigned
        // before this line.
        ProviderSuspendLambda operation =
            new ProviderSuspendLambda(
                (byte) 4,
                null,
                this
            );

        // The transformed flow runs in this holder's scope under a TimeoutPolicy built from 5000L
        // and Long.MAX_VALUE.
        this.uiState =
            PlayerUtils2.asyncWithDeferred(
                FlowOps.transform(
                    stateFlow,
                    operation
                ),
                ScopeProvider.scopeOf(this),
                new TimeoutPolicy(
                    5000L,
                    Long.MAX_VALUE
                ),
                null
            );
    }
}
