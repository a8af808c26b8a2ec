/*
 * Holds every argument of CoroutineFunctions.ChannelsContent, plus its two changed words, so the
 * call can be run again later with a new composer. o(composer, force) ignores force. It passes the
 * seventeen stored values back in the same order they came in, casts the composer, and returns
 * Unit. The fields are final and set once, so each replay uses exactly the values captured when
 * the lambda was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Pair;

/** Restart lambda of the channel list's content (CoroutineFunctions.ChannelsContent). */
public final class eb0 implements c02 {
    private final String title;
    private final da0 filter;
    private final na0 state;
    private final kw2 items;
    private final sn nowPlaying;
    private final Pair initialFocus;
    private final c02 onFocused;
    private final oz1 onChannelClick;
    private final oz1 onChannelLongClick;
    private final mz1 onToggleViewMode;
    private final mz1 onSearch;
    private final mz1 onBack;
    /**
     * refreshKey is a plain int copied at construction, so a replay sees the key from the
     * composition that created this lambda, not a newer one.
     */
    private final int refreshKey;
    private final oz1 onVisibleKeysChanged;
    private final mz1 onClearRecent;
    private final d02 onMove;
    private final Pair scrollTarget;
    private final int changed;
    private final int changed1;

    /**
     * The parameter order matches ChannelsContent's own order, so o can forward the fields one for
     * one; reordering either side without the other mixes up same-typed callbacks such as the
     * several mz1 or oz1 values.
     */
    public eb0(String title, da0 filter, na0 state, kw2 items, sn nowPlaying, Pair initialFocus, c02 onFocused, oz1 onChannelClick,
            oz1 onChannelLongClick, mz1 onToggleViewMode, mz1 onSearch, mz1 onBack, int refreshKey, oz1 onVisibleKeysChanged,
            mz1 onClearRecent, d02 onMove, Pair scrollTarget, int changed, int changed1) {
        this.title = title;
        this.filter = filter;
        this.state = state;
        this.items = items;
        this.nowPlaying = nowPlaying;
        this.initialFocus = initialFocus;
        this.onFocused = onFocused;
        this.onChannelClick = onChannelClick;
        this.onChannelLongClick = onChannelLongClick;
        this.onToggleViewMode = onToggleViewMode;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.refreshKey = refreshKey;
        this.onVisibleKeysChanged = onVisibleKeysChanged;
        this.onClearRecent = onClearRecent;
        this.onMove = onMove;
        this.scrollTarget = scrollTarget;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object o(Object composer, Object force) {
        // Only the first word gets bit 1 ORed in before zl5.a0; changed1 goes through zl5.a0 as
        // stored. For example, changed 0b110 is passed on as zl5.a0(0b111), while changed1 0b110
        // is passed on as zl5.a0(0b110).
        CoroutineFunctions.ChannelsContent(this.title, this.filter, this.state, this.items, this.nowPlaying, this.initialFocus, this.onFocused,
                this.onChannelClick, this.onChannelLongClick, this.onToggleViewMode, this.onSearch, this.onBack, this.refreshKey,
                this.onVisibleKeysChanged, this.onClearRecent, this.onMove, this.scrollTarget, (Composer) composer, zl5.a0(this.changed | 1),
                zl5.a0(this.changed1));
        return kotlin.Unit.INSTANCE;
    }
}
