/*
 * Wraps a sequence so it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference sequenceRef;

    public OnceSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override // unnamed.Sequence
    public final Iterator iterator() {
        // getAndSet hands the sequence to exactly one caller, even across threads; every later
        // call finds null and fails with the message below.
        Sequence sequence = (Sequence) this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        AlertDialogKt.fail("This sequence can be consumed only once.");
        return null;
    }
}
