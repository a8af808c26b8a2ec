package unnamed;

/**
 * A node that can bring a child into view: B0(coordinates, bounds, continuation) scrolls so the
 * bounds of the child at those coordinates show (a suspend call).
 */
public interface vz {
    Object B0(nz3 coordinates, mz1 bounds, ur0 continuation);
}
