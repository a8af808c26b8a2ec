package unnamed;

/** The recordings screen's file-level field as TaskCoroutine (kind 3) reads it; the screen's own file is not in the first commit. */
public final class RecordingsScreenKt {
    public static int ALL_TYPES;

    private RecordingsScreenKt() {
    }
}
