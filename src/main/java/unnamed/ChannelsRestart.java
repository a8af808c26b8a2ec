package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Restart lambdas of the channel list's empty state (kind 1, CoroutineFunctions.EmptyChannels) and
 * of its reorder row (kind 15, CoroutineFunctions.ReorderRow). The first commit merged them into
 * classes that the build already has (y50, v5) with other kinds; these run the screens' own.
 */
public final class ChannelsRestart implements c02 {
    private final Object[] args;
    private final int changed;
    private final byte kind;

    public ChannelsRestart(da0 filter, int changed, byte kind) {
        this.args = new Object[]{filter};
        this.changed = changed;
        this.kind = kind;
    }

    public ChannelsRestart(String title, String subtitle, String trailing, c02 leading, int changed, byte kind) {
        this.args = new Object[]{title, subtitle, trailing, leading};
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object force) {
        Object[] a = this.args;
        int flags = zl5.a0(this.changed | 1);
        if (this.kind == 1) {
            CoroutineFunctions.EmptyChannels((da0) a[0], (Composer) composer, flags);
        } else {
            CoroutineFunctions.ReorderRow((String) a[0], (String) a[1], (String) a[2], (c02) a[3], (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
