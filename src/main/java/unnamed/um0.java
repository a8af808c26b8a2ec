package unnamed;

/** A modifier node that reads composition locals (SkyUiKt.readCompositionLocal). */
public interface um0 extends v31 {
}
