// Stub: Play services' TaskExecutors (not served; R8-renamed): a is the main-thread executor.
package unnamed;

public final class d66 {
    public static final j72 a = new j72();

    private d66() {
    }
}
