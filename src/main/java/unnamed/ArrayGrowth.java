/*
 * Collects the arithmetic steps of generated hashCode and toString bodies: each hash step adds a
 * field's hash to the running value and multiplies, and the string steps glue labels, values and
 * closings together. Many methods are aliases that call hashString or hashBoolean, so they give
 * the same result for the same inputs.
 */
package unnamed;

/**
 * Steps of generated data-class members: a String field's hashCode step and toString building.
 */
public final class ArrayGrowth {
    private ArrayGrowth() {
    }

    /**
     * Example: acc 0, value "a" (hashCode 97) and multiplier 31 give 3007; int overflow wraps
     * silently, and a null value throws NullPointerException.
     */
    public static int hashString(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The same step under the name M3uFile's hashCode calls. */
    public static int combineHash(String value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Appends the boolean as true or false, then the closing, and returns the whole builder's
     * text.
     */
    public static String appendClosing(StringBuilder sb, boolean value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so acc 0 and multiplier 31 give 38161
     * or 38347.
     */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Long.hashCode folds the value's high and low 32 bits together with XOR before the step.
     */
    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static void appendLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    public static int i(String value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int addStringHash(String value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int h(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixHash(String value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int combine(String value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    /** A List field's hashCode step: (acc + list.hashCode()) * multiplier. */
    public static int combineList(int acc, int multiplier, java.util.List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return ObjectHashes.mixBoolean(hash, multiplier, value);
    }

    /** A string field's step of a generated hashCode (CastMember). */
    public static int mixString(String value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    /** The upload eligibility code as text, for the measurement log. */
    public static String describe(int code) {
        // Prefixes the code with a label; for 3 this returns "eligibility 3".
        return "eligibility " + code;
    }
}
