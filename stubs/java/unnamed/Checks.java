// Stub: precondition checks (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
