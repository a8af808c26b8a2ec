/*
 * A modifier element that creates an intrinsic node set to Min with incoming constraints enforced.
 * It resets an existing node to the same two values.
 */
package unnamed;

final class MinSizeModifier extends yp3 {
    @Override
    public final sp3 e() {
        IntrinsicNode node = new IntrinsicNode((byte) 0);
        node.intrinsicMode = IntrinsicMode.Min;
        node.enforceIncoming = true;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof MinSizeModifier;
    }

    @Override
    public final void h(sp3 node) {
        // Resetting both fields means a reused node ends in the same state as a new one.
        IntrinsicNode minSize = (IntrinsicNode) node;
        minSize.intrinsicMode = IntrinsicMode.Min;
        minSize.enforceIncoming = true;
    }

    @Override
    public final int hashCode() {
        // Every instance gives this one hash, matching equals, which treats all instances alike.
        int hashCode = IntrinsicMode.Min.hashCode() * 31;
        return Boolean.hashCode(true) + hashCode;
    }

    public MinSizeModifier() {}
}
