package unnamed;

/** String building steps of generated toString methods. */
public final class PathFormatter {
    private PathFormatter() {
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder concatToBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
