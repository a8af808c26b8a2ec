package unnamed;

/**
 * An entry of a list kept sorted by its time position b (SkyUiKt.binarySearchByTime and
 * removeBeforeTime). Compose internals copied into SkyUiKt; no first-commit caller builds one.
 */
public class zm2 {
    public int b;
}
