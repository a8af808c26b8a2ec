/*
 * Adapts a Compose call to the two-argument SuspendFunction2 form: invoke treats its first
 * argument as the Composer, ignores the second, and renders PlayerDeckScreenKt.ChannelDetails with
 * the captured values. The stored int has bit 0 set and passes through
 * Preconditions3.adjustChangedFlags to become the flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SearchRefreshTask implements SuspendFunction2 {
    public final Channel2 context;
    public final String query;
    public final Float threshold;
    public final boolean enabled;
    public final String label;
    public final int limit;

    public SearchRefreshTask(Channel2 context, String query, Float threshold, boolean enabled, String label, int limit) {
        this.context = context;
        this.query = query;
        this.threshold = threshold;
        this.enabled = enabled;
        this.label = label;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Setting bit 0 before adjusting means a stored 6 reaches adjustChangedFlags as 7.
        int flags = Preconditions3.adjustChangedFlags(this.limit | 1);
        PlayerDeckScreenKt.ChannelDetails(this.context, this.query, this.threshold, this.enabled, this.label, composer, flags);
        return UnitValue.INSTANCE;
    }
}
