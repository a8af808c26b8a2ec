/*
 * Builds a lazy Kotlin Sequence whose iterator depends on mode. Mode 3 generates values from a
 * seed function and a step function, stopping at the first null. Each iterator() call starts a
 * fresh generation from the seed, and any other mode fails when iterated.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Merged sequences; mode picks the case. */
public final class MatchSequence implements Sequence<Object> {
    public final byte mode;
    public final Object first;
    public final Object second;

    public MatchSequence(byte mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator<Object> iterator() {
        switch (this.mode) {
            case 3: {
                // Generated: second gives the first value, first gives each next one, until null.
                final Function1 nextValue = (Function1) this.first;
                final Function0 initialValue = (Function0) this.second;
                return new Iterator<Object>() {
                    private Object next;
                    // The state is -2 when nothing is computed yet and the seed is due, and -1
                    // when the last value was handed out and the step is due. It is 0 when
                    // finished because null was seen, and 1 when next holds a value not yet
                    // consumed.
                    private int state = -2;

                    private void compute() {
                        // Example: with seed 1 and step x -> x < 3 ? x + 1 : null, the iterator
                        // yields 1, 2 and 3, then null ends it; once state is 0, neither function
                        // is called again.
                        next = state == -2 ? initialValue.invoke() : nextValue.invoke(next);
                        state = next == null ? 0 : 1;
                    }

                    @Override
                    public boolean hasNext() {
                        if (state < 0) {
                            compute();
                        }
                        return state == 1;
                    }

                    @Override
                    public Object next() {
                        if (state < 0) {
                            compute();
                        }
                        if (state == 0) {
                            throw new NoSuchElementException();
                        }
                        Object result = next;
                        state = -1;
                        return result;
                    }
                };
            }
            default:
                throw new IllegalStateException("MatchSequence mode " + this.mode);
        }
    }
}
