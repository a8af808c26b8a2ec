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

    /** A string resource read inside its own replace group (the group key of the caller's branch). */
    public static String stringResourceKeyed(androidx.compose.runtime.Composer composer, int key, int res, androidx.compose.runtime.Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = Preconditions3.stringRes(res, composer2);
        composer.endReplaceGroup();
        return text;
    }

    /** A when over an enum met a value it does not list: the branch's group is opened and closed, and the error returned to throw. */
    public static RuntimeException createInvalidBranch(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** createInvalidBranch under the name SettingsScreen calls. */
    public static RuntimeException invalidBranch(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        return createInvalidBranch(composer, key, unused);
    }

    /** A form section's header (composable; see sectionHeaderOf). */
    public static void sectionHeader(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        OnboardingFieldsKt.sectionHeaderOf(title, modifier, composer);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** player: a string resource read in its own replace group (PlayerTracksContent's "none" delay text). */
    public static String stringResourceOr(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = Preconditions3.stringResource(id, composer2);
        composer.endReplaceGroup();
        return text;
    }

    // home: MainTabContent's row key ("group:" and the group's id).
    public static String concatKey(String prefix, long id) {
        return prefix + id;
    }
}
