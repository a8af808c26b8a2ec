/*
 * Interface over lp1 input and mp1 or ps1 output whose default e returns the shared o45.y list;
 * implementers supply the remaining methods.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public interface kp1 {
    default List e() {
        ih2 emptyIterator = mh2.v;
        return o45.y;
    }

    boolean c(lp1 input) throws EOFException;

    void f(mp1 output);

    int b(lp1 input, ps1 output) throws EOFException, c05, il, iq1, pk6, pq0, ta4, ud2;

    void d(long position, long timeUs);

    void a();
}
