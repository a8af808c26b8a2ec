package unnamed;

/** A float as the layout sizes print it: rounded to one decimal place. */
public final class FloatText {
    private FloatText() {
    }

    public static String format(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
