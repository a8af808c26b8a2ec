/*
 * Immutable value of six longs, with equals and hashCode taken over all six in order.
 */
package unnamed;

public final class SixLongTuple {
    public final long fifth;
    public final long first;
    public final long fourth;
    public final long second;
    public final long sixth;
    public final long third;

    public SixLongTuple(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final boolean equals(Object other) {
        // Each pair of values is compared through LongCompare.equal rather than with ==.
        return this == other || ((other instanceof SixLongTuple) && LongCompare.equal(this.first, ((SixLongTuple) other).first) && LongCompare.equal(this.second, ((SixLongTuple) other).second) && LongCompare.equal(this.third, ((SixLongTuple) other).third) && LongCompare.equal(this.fourth, ((SixLongTuple) other).fourth) && LongCompare.equal(this.fifth, ((SixLongTuple) other).fifth) && LongCompare.equal(this.sixth, ((SixLongTuple) other).sixth));
    }

    public final int hashCode() {
        // Starts from the hash of the first value times 31 and folds in the second to fifth with
        // multiplier 31. The hash of the sixth is added last, without a multiply.
        return Long.hashCode(this.sixth) + BitHashUtil.combine(BitHashUtil.combine(BitHashUtil.combine(BitHashUtil.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
    }
}
