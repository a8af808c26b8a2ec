package unnamed;

/** String building steps of generated toString methods. */
public final class PathFormatter {
    /** The node's compound key hash through its setter (see ComposeSupport.setKeyHash). */
    /** player: the layout node's compound key hash (PlayerTracksContent), as updateKeyHash. */
    public static void initNode(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer2) {
        updateKeyHash(hash, composer, setter, composer2);
    }

    /** player: the same, under the name the player overlays call (PlayerOverlayKt). */
    public static void applyKey(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer2) {
        updateKeyHash(hash, composer, setter, composer2);
    }

    // settings part: the names SpeedTestComponents calls.
    public static androidx.compose.ui.focus.FocusRequester remember(androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.createDelayTimer(composer);
    }

    public static void updateHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer2) {
        updateKeyHash(hash, composer, setter, composer2);
    }

    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        ComposeHelpers.endNestedGroups(composer, first, second, third);
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer2) {
        ComposeSupport.setKeyHash(hash, composer, setter, composer2);
    }

    private PathFormatter() {
    }

    /** Appends the last two parts and returns the whole text. */
    public static String finish(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** Appends the last four parts (a value, a label, a value, the closing text) and returns the whole text (M3uFile). */
    public static String finish(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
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

    /** A new builder with the five parts appended in order. */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return concatToBuilder(a, b, c, d, e);
    }

    /** Appends four parts in order (labels and values, as the caller interleaves them). */
    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void y(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return concatToBuilder(a, b, c, d, e);
    }

    public static void append(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        return concatToBuilder(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return concatToBuilder(a, b, c, d, e);
    }

    /** Two more label and value pairs of a generated toString (CastMember). */
    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    /** A FocusRequester stored in the composer's current slot (the forms' first-field focus). */
    public static androidx.compose.ui.focus.FocusRequester rememberDelayTimer(androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.createDelayTimer(composer);
    }

    public static androidx.compose.ui.focus.FocusRequester createDelayTimer(androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.createDelayTimer(composer);
    }

    /** Sets the node's composite key hash. */
    public static void setComposerIntValue(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer2) {
        NodeHashes.apply(hash, composer, setter, composer2);
    }

    // root: one step of a float hash chain, (hash + Float.hashCode(value)) * multiplier (Rect2.hashCode).
    public static int mixFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // ---- The live player screen's calls (PlayerScreenKt). ----

    /** The player root's focus requester (the idle watcher moves the focus back to it), remembered. */
    public static androidx.compose.ui.focus.FocusRequester rememberIdleTimer(androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.createDelayTimer(composer);
    }

    /** The node's compound key hash through its setter (see ComposeSupport.setKeyHash). */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer2) {
        ComposeSupport.setKeyHash(hash, composer, setter, composer2);
    }

    // vod: VodPlayerKt's focus requester and node key hash.
    public static androidx.compose.ui.focus.FocusRequester newDelayTimer(androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.createDelayTimer(composer);
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer2) {
        ComposeSupport.setKeyHash(hash, composer, setter, composer2);
    }

    // vod: a view-model key: the builder's text, then the separator and the part when there is one.
    public static String joinKey(StringBuilder sb, String separator, String part) {
        if (part != null) {
            sb.append(separator).append(part);
        }
        return sb.toString();
    }
}
