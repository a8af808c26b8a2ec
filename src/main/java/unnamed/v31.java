package unnamed;

/** A node of a modifier chain (SkyUiKt.visitAncestorsSuspending, readCompositionLocal); sp3 is its one kind. */
public interface v31 {
}
