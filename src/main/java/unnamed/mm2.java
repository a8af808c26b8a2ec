package unnamed;

/** Compose names SkyUiKt reads: k the Float vector converter, A whether a semantics node is enabled, S a composition local's value in a map. */
public final class mm2 {
    public static final zi6 k = zi6.FLOAT;

    private mm2() {
    }

    /** Whether a semantics node takes input (its actions are offered only then). */
    public static boolean A(bj5 node) {
        return node.enabled;
    }

    /** The value of a composition local in a map of them. */
    public static Object S(androidx.compose.runtime.CompositionLocalMap locals, ux4 local) {
        return locals.get(local.local);
    }

    // jshared: the channel count's badge (the channel list's header).
    public static void b(int count, int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        UiUtils.CountBadge(count, changed, composer, modifier);
    }
}
