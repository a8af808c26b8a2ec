package unnamed;

/** Steps of generated data-class hashCode under the name the code uses (only the members called so far). */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }

    /** A new builder with label, first, label2, second and the next label. */
    public static StringBuilder builderOf(int first, int second, String label, String label2, String next) {
        StringBuilder sb = new StringBuilder(label);
        sb.append(first);
        sb.append(label2);
        sb.append(second);
        sb.append(next);
        return sb;
    }

    /** The last step of a generated toString: the last int and the closing text. */
    public static String finish(int value, String closing, StringBuilder sb) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** A form section's header (composable; see sectionHeaderOf). */
    public static void sectionHeader(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        OnboardingFieldsKt.sectionHeaderOf(title, modifier, composer);
    }
}
