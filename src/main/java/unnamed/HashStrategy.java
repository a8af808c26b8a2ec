/*
 * Hashing strategy with two shared instances, EQUALS with type 0 and IDENTITY with type 1.
 */
package unnamed;

import java.io.Serializable;

public final class HashStrategy extends HashStrategyBase implements Serializable {
    public static final HashStrategy EQUALS;
    public static final HashStrategy IDENTITY;
    public final byte type;

    static {
        HashStrategy equalsStrategy = new HashStrategy((byte)0);
        EQUALS = equalsStrategy;
        IDENTITY = new HashStrategy((byte)1);
    }

    public HashStrategy(byte type) {
        super(0);
        this.type = type;
    }

    @Override
    public final boolean equivalent(Object first, Object second) {
        switch (type) {
            case 0:
                // Type 0 uses the objects' own equals, so a null first argument throws.
                return first.equals(second);
            default:
                return false;
        }
    }

    @Override
    public final int hash(Object value) {
        switch (type) {
            case 0:
                return value.hashCode();
            default:
                // Any type other than 0 hashes by System.identityHashCode, ignoring an overridden
                // hashCode.
                return System.identityHashCode(value);
        }
    }
}
