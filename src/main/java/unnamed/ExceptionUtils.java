/*
 * Two steps: collect makes a lazy sequence from first, applying next until it yields null, and
 * flatten evaluates that sequence into a list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A throwable's cause chain (kotlin's generateSequence(e) { it.cause }.toList()). */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static Sequence collect(Throwable first, Function1 next) {
        return SequencesKt.generateSequence(first, next);
    }

    public static List flatten(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
