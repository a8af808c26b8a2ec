/*
 * Evaluates one of two comparisons on a Settings3's position and count, picked by kind, and
 * returns the result boxed.
 */
package unnamed;

public final class PredicateCheck implements mz1 {
    public final byte kind;
    public final Settings3 source;

    public PredicateCheck(Settings3 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        boolean result;
        byte kind = this.kind;
        Settings3 source = this.source;
        switch (kind) {
            // Kind 0 is true while position is below count; any other kind is true when position
            // is above zero. With position 0 and count 3, kind 0 gives true and kind 1 gives
            // false.
            case 0:
                result = source.position.g() < source.count.g();
                break;
            default:
                result = source.position.g() > 0;
                break;
        }
        return result;
    }
}
