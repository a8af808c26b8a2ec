package unnamed;

/**
 * Steps of generated data-class members (hashCode, toString): adds a field's hash to the running
 * value and multiplies.
 */
public final class BitHashUtil {
    private BitHashUtil() {
    }

    /** A string resource read inside its own replace group (key), as a composable branch reads it. */
    public static String groupStringResource(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String value = Preconditions3.stringResource(id, composer);
        composer.endReplaceGroup();
        return value;
    }

    /** A list item's key: the prefix and the id (SettingsListLambda's group tiles). */
    public static String buildKey(String prefix, long id) {
        return prefix + id;
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** prefix + first + middle + second + suffix. */
    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String joinPair(int first, int second, String prefix, String middle, String suffix) {
        return format(first, second, prefix, middle, suffix);
    }

    /** Two strings joined (kotlin's String.plus). */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object first, String middle, Object second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** (hash + s.hashCode()) * multiplier, the step of a data class's hashCode. */
    public static int hashStep(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }

    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static void appendLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    public static String appendLongAndClose(long value, String closing, StringBuilder sb) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** Appends an int, the next label, a second int and the label after it (one toString step). */
    public static void appendIntPair(StringBuilder sb, int first, String label, int second, String next) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
    }

    /** The error for an element that should not be there. */
    public static IllegalStateException unexpected(Object element) {
        return new IllegalStateException("unexpected " + element);
    }

    /** The last step of a generated toString: the last value and the closing text. */
    public static String appendValue(Object value, String closing, StringBuilder sb) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    /** A new builder with the prefix, the long value, the next label and the next value. */
    public static StringBuilder startBuilder(long value, String prefix, String label, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(label);
        sb.append(next);
        return sb;
    }

    public static String appendLast(StringBuilder sb, boolean value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** A new builder with the first label, an int, the second label, an int and the third label. */
    public static StringBuilder startWithInts(int first, int second, String label, String label2, String next) {
        StringBuilder sb = new StringBuilder(label);
        sb.append(first);
        sb.append(label2);
        sb.append(second);
        sb.append(next);
        return sb;
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String closing) {
        return appendLast(sb, value, closing);
    }

    /** A whole toString of two ints: label, first, label2, second, closing. */
    public static String g(int first, int second, String label, String label2, String closing) {
        return startWithInts(first, second, label, label2, closing).toString();
    }

    public static StringBuilder builderOf(long value, String prefix, String label, String next) {
        return startBuilder(value, prefix, label, next);
    }

    /** The last step of a generated toString: a label, a value and the closing text. */
    public static String closeWith(StringBuilder sb, String label, Object value, String closing) {
        sb.append(label);
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static int mixLong(int result, int multiplier, long value) {
        return NumberHashes.mixLong(result, multiplier, value);
    }

    /** The start of a generated toString with a long first field (CastMember). */
    public static StringBuilder builderWithLong(long value, String prefix, String label, String next) {
        return startBuilder(value, prefix, label, next);
    }

    /** stringResource(id) inside a replace group of its own. */
    public static String stringOf(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return ComposeGroups.groupString(composer, key, id, composer2, unused);
    }

    /** A when with no matching branch inside a composable. */
    public static RuntimeException unexpectedBranch(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        return ComposeGroups.unexpectedBranch(composer, key, unused);
    }

    /** groupStringResource under the name HomeScreenLambda calls. */
    public static String stringResourceKeyed(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return groupStringResource(composer, key, id, composer2, unused);
    }

    /** groupStringResource under the name the player overlays call. */
    public static String stringResource(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return groupStringResource(composer, key, id, composer2, unused);
    }

    /** The error a when over a sealed type throws when no branch matches (the group is closed first). */
    public static IllegalStateException invalidStateError(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new IllegalStateException("An operation is not implemented: unknown PlaybackError");
    }

    // home: HomeSectionComposable's row key ("group:" and the group's id).
    public static String concat(String prefix, long id) {
        return prefix + id;
    }

    /**
     * ui: a composable when without a matching branch (DetailContentLambda's state): the branch's
     * empty group under its key, and the exception to throw.
     */
    public static RuntimeException unexpectedState(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
