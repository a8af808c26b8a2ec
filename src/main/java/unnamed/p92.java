/*
 * Steps an index w over list x between 0 and size−1. j gives y plus the current segment's y, and k
 * also adds that segment's w.
 */
package unnamed;

import java.util.List;

public final class p92 extends kv {
    public final long y;
    public final List x;

    public p92(long y, List x) {
        super(0L, x.size() - 1);
        this.y = y;
        this.x = x;
    }

    @Override
    public final long j() {
        a();
        ca2 segment = (ca2) this.x.get((int) this.w);
        return this.y + segment.y;
    }

    @Override
    public final long k() {
        a();
        ca2 segment = (ca2) this.x.get((int) this.w);
        return this.y + segment.y + segment.w;
    }
}
