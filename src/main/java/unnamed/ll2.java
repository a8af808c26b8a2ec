package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

/**
 * An int range with a step (kotlin.ranges.IntProgression), usable where a ClosedRange is taken.
 */
public final class ll2 extends IntProgression implements ClosedRange<Integer> {
    public ll2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public boolean contains(Integer value) {
        return getFirst() <= value && value <= getLast();
    }
}
