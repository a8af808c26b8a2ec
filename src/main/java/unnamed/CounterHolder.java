/*
 * Holds one shared DefaultState, plus a started flag and a counter per instance; both are atomic,
 * so threads can update them without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {

    public static final DefaultState DEFAULT = new DefaultState((byte)0);

    public final AtomicBoolean started = new AtomicBoolean();

    public final AtomicInteger counter = new AtomicInteger();

}
