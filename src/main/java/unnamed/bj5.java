package unnamed;

/** A semantics node as SkyUiKt.appendAccessibilityAction reads it: d its configuration, enabled whether it takes input. */
public class bj5 {
    public final vi5 d;
    public final boolean enabled;

    public bj5(vi5 d, boolean enabled) {
        this.d = d;
        this.enabled = enabled;
    }
}
