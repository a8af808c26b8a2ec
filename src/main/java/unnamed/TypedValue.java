/*
 * Immutable pair of an sn2 value named type and an arbitrary payload.
 */
package unnamed;

public final class TypedValue {
    public final sn2 type;
    public final Object payload;

    public TypedValue(sn2 type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
