/*
 * Shared two-argument function that adds two Numbers as ints. Overflow wraps, so Integer.MAX_VALUE
 * plus 1 gives Integer.MIN_VALUE.
 */
package unnamed;

public final class PlusIntFunction extends n02 implements c02 {
    public static final PlusIntFunction INSTANCE = new PlusIntFunction(2, int.class, "plus", "plus(I)I", 0);

    @Override
    public final Object o(Object obj, Object obj2) {
        int first = ((Number) obj).intValue();
        return Integer.valueOf(((Number) obj2).intValue() + first);
    }

    public PlusIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
