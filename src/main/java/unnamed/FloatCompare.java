package unnamed;

/** Equality of floats as Kotlin compares them (Float.compare, so NaN equals NaN) under the name the files call. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
