package unnamed;

/** require(false) { message }: the failed argument check. */
public final class Require {
    private Require() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
