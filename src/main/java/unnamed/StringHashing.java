package unnamed;

/** A String field's hashCode step of a data-class hashCode, under the name SeriesRecord calls. */
public final class StringHashing {
    private StringHashing() {
    }

    public static int mix(String value, int acc, int multiplier) {
        return ArrayGrowth.hashString(value, acc, multiplier);
    }
}
