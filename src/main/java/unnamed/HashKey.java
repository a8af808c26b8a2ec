/*
 * Map key that pairs a value with the equality delegate and mode it is compared under. Keys are
 * equal only when their delegates are equal, the delegate finds the values equivalent and the
 * modes match. hashCode combines the mode, hashOf(key) and the delegate's own hash, so it stays
 * consistent with equals while hashOf agrees with areEquivalent.
 */
package unnamed;

public final class HashKey {
    public final Object key;
    public final ModelEqualityDelegate hasher;
    public final KeyMode mode;

    public HashKey(Object key, ModelEqualityDelegate hasher, KeyMode mode) {
        this.key = key;
        this.hasher = hasher;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HashKey) {
            HashKey hashKey = (HashKey) other;
            ModelEqualityDelegate hasher = hashKey.hasher;
            ModelEqualityDelegate modelEqualityDelegate = this.hasher;
            if (!Coroutines.areEqual(modelEqualityDelegate, hasher) || !modelEqualityDelegate.areEquivalent(this.key, hashKey.key) || this.mode != hashKey.mode) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ModelEqualityDelegate modelEqualityDelegate = this.hasher;
        return this.mode.hashCode() + ((modelEqualityDelegate.hashOf(this.key) + (modelEqualityDelegate.hashCode() * 31)) * 31);
    }
}
