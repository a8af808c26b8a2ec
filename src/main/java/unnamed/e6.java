package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Restart lambdas of the channel list screen (CoroutineFunctions.ChannelsScreen, over its bc0) and
 * of the search screen (CoroutineFunctions.SearchScreen, over its mg5): they run the screen again
 * with the captured arguments and the changed flags updated.
 */
public final class e6 implements c02 {
    private final Object[] args;
    private final int changed;
    private final boolean search;

    public e6(da0 filter, c02 onChannelSelected, mz1 onSearch, mz1 onBack, c02 onChannelDetails, bc0 model, int changed) {
        this.args = new Object[]{filter, onChannelSelected, onSearch, onBack, onChannelDetails, model};
        this.changed = changed;
        this.search = false;
    }

    public e6(oz1 onChannelSelected, oz1 onMovieSelected, oz1 onSeriesSelected, mz1 onBack, oz1 onChannelDetails, mg5 model, int changed) {
        this.args = new Object[]{onChannelSelected, onMovieSelected, onSeriesSelected, onBack, onChannelDetails, model};
        this.changed = changed;
        this.search = true;
    }

    @Override
    public Object o(Object composer, Object force) {
        Object[] a = this.args;
        if (this.search) {
            CoroutineFunctions.SearchScreen((oz1) a[0], (oz1) a[1], (oz1) a[2], (mz1) a[3], (oz1) a[4], (mg5) a[5], (Composer) composer,
                    zl5.a0(this.changed | 1));
        } else {
            CoroutineFunctions.ChannelsScreen((da0) a[0], (c02) a[1], (mz1) a[2], (mz1) a[3], (c02) a[4], (bc0) a[5], (Composer) composer,
                    zl5.a0(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
