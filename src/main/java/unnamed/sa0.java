/*
 * Holds the arguments of a channel grid or list call so the composition can run that call again. o
 * takes the composer from its first argument, sets bit 0 of the stored changed word, maps it
 * through zl5.a0, and calls ChannelGrid or ChannelList depending on kind. The second argument of o
 * is unused, and o returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Restart lambdas of the channel list's grid (kind 0, CoroutineFunctions.ChannelGrid over a ju2)
 * and list (kind 1, ChannelList over a gw2).
 */
public final class sa0 implements c02 {
    /**
     * Kept as Object and cast only in o: kind 0 needs a ju2, any other kind a gw2, or the cast
     * throws ClassCastException.
     */
    private final Object state;
    private final kw2 items;
    private final db0 rows;
    private final sn nowPlaying;
    private final oz1 onClick;
    private final oz1 onLongClick;
    private final d02 onMove;
    private final int changed;
    /**
     * Compared only with 0, so any nonzero kind runs ChannelList.
     */
    private final byte kind;

    public sa0(Object state, kw2 items, db0 rows, sn nowPlaying, oz1 onClick, oz1 onLongClick, d02 onMove, int changed, byte kind) {
        this.state = state;
        this.items = items;
        this.rows = rows;
        this.nowPlaying = nowPlaying;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMove = onMove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object force) {
        // Setting bit 0 first turns a stored changed of 6 into 7 before zl5.a0; both branches get
        // the same flags.
        int flags = zl5.a0(this.changed | 1);
        if (this.kind == 0) {
            CoroutineFunctions.ChannelGrid((ju2) this.state, this.items, this.rows, this.nowPlaying, this.onClick, this.onLongClick, this.onMove,
                    (Composer) composer, flags);
        } else {
            CoroutineFunctions.ChannelList((gw2) this.state, this.items, this.rows, this.nowPlaying, this.onClick, this.onLongClick, this.onMove,
                    (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
