/*
 * Holds a single integer constant, DEFAULT, which the static initializer sets to zero.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {


    public static final int DEFAULT;

    // Class initialization references libcore.io.Memory.
    static {
        DEFAULT = 0;
        Class<Memory> memoryClass = Memory.class;
    }

}
