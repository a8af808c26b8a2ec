/*
 * Measure result for an index range. It hands back the start and end indices, entry map and scope
 * it was built with. On commit it passes the coordinator's info to the dispatcher.
 */
package unnamed;

import java.util.Map;

public final class ScreenState2 implements MeasureOutcome {
    public final int startIndex;
    public final int endIndex;
    public final Map entries;
    public final ProgressListener scope;
    public final ProgressListener dispatcher;
    public final LayoutNodeCoordinator state;

    public ScreenState2(int startIndex, int endIndex, Map entries, ProgressListener scope, ProgressListener dispatcher, LayoutNodeCoordinator state) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.entries = entries;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override // unnamed.MeasureOutcome
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // unnamed.MeasureOutcome
    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override // unnamed.MeasureOutcome
    public final Map getEntries() {
        return this.entries;
    }

    @Override // unnamed.MeasureOutcome
    public final void commit() {
        // Info is read when commit runs, not at construction, so the dispatcher sees the
        // coordinator's state as of the commit.
        CoordinatorInfo info = this.state.info;
        this.dispatcher.invoke(info);
    }

    @Override // unnamed.MeasureOutcome
    public final ProgressListener getScope() {
        return this.scope;
    }
}
