/*
 * Holds a random permutation b with its inverse c, where c[b[i]] == i. Calling a returns a new io5
 * with extra values placed at random spots. This object's arrays stay as they are, but its Random
 * advances.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class io5 {
    public final int[] b;
    public final Random a;
    public final int[] c;

    public io5(int[] shuffled, Random random) {
        this.b = shuffled;
        this.a = random;
        c = new int[shuffled.length];
        // b must be a permutation of 0..n-1. A value of n or more throws, and a duplicate leaves a
        // gap in c.
        for (int index = 0; index < shuffled.length; index++) {
            c[shuffled[index]] = index;
        }
    }

    // inserts count new indices, starting at insertionIndex, at random positions
    public final io5 a(int insertionIndex, int count) {
        int[] insertionPoints = new int[count];
        int[] insertionValues = new int[count];
        int position = 0;
        int step = 0;
        int[] shuffled;
        Random random;
        while (true) {
            shuffled = this.b;
            random = this.a;
            if (step >= count) {
                break;
            }
            // Points range over 0..length and may repeat, so several new values can land together.
            // The values insertionIndex..insertionIndex+count-1 are shuffled inside-out.
            insertionPoints[step] = random.nextInt(shuffled.length + 1);
            int nextStep = step + 1;
            int swapIndex = random.nextInt(nextStep);
            insertionValues[step] = insertionValues[swapIndex];
            insertionValues[swapIndex] = step + insertionIndex;
            step = nextStep;
        }
        Arrays.sort(insertionPoints);
        int[] result = new int[shuffled.length + count];
        int inserted = 0;
        int original = 0;
        for (; position < shuffled.length + count; position++) {
            // For example, b [1,0] with insertionIndex 1, count 1 and point 1 gives [2,1,0]: the
            // old 1 shifts to 2, and the new 1 goes before the old 0.
            if (inserted < count && original == insertionPoints[inserted]) {
                result[position] = insertionValues[inserted];
                inserted++;
            } else {
                int nextOriginal = original + 1;
                int value = shuffled[original];
                result[position] = value;
                if (value >= insertionIndex) {
                    result[position] = value + count;
                }
                original = nextOriginal;
            }
        }
        // The new io5's Random is seeded from this one.
        return new io5(result, new Random(random.nextLong()));
    }

    public io5() {
        this(new Random());
    }

    public io5(Random random) {
        this(new int[0], random);
    }
}
