package unnamed;

/** An accessibility node's info as SkyUiKt.appendAccessibilityAction fills it: a(action) adds an action. */
public interface j3 {
    void a(e3 action);
}
