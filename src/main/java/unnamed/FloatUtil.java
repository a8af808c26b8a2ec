package unnamed;

/** Equality of floats as Kotlin compares them (Float.compare, so NaN equals NaN) under the name the files call. */
public final class FloatUtil {
    private FloatUtil() {
    }

    public static boolean equals(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
