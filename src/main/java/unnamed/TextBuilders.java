package unnamed;

/** The first step of a generated toString under the name ProgramInfo calls. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A new builder with the five parts appended in order. */
    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        return PathFormatter.concatToBuilder(a, b, c, d, e);
    }
}
