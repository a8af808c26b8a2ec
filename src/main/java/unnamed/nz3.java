package unnamed;

/** The layout coordinates of a modifier node. */
public interface nz3 {
}
