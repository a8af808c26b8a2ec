package unnamed;

/**
 * Single-method interface: implementers return the Painter to draw.
 */
public interface ContentSupplier {
    public Painter getContent();
}
