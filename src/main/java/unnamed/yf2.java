package unnamed;

/** The LayoutNode factory, as NodeFactory. */
public interface yf2 extends NodeFactory {
}
