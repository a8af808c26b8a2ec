/*
 * Resumption frame for a suspending SeriesDetailViewModel.fetchEpisodes call: s records the
 * result, sets label's sign bit, and calls fetchEpisodes(0, this) again to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ur0 {
    public Object result;
    public int label;
    public final SeriesDetailViewModel source;

    public SuspendResultContinuation(final SeriesDetailViewModel seriesDetailViewModel, Continuation continuation) {
        super(continuation);
        this.source = seriesDetailViewModel;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchEpisodes(0, this);
    }
}
