package unnamed;

/** Play services' main-thread check (Preconditions.checkMainThread) under the name the files call. */
public final class gf4 {
    private gf4() {
    }

    public static void g() {
        ThreadChecks.checkMainThread();
    }
}
