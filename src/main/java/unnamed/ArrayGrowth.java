package unnamed;

/** String building steps of generated toString methods. */
public final class ArrayGrowth {
    private ArrayGrowth() {
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String appendClosing(StringBuilder sb, boolean value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
