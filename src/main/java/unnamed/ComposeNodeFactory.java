package unnamed;

/** The LayoutNode factory, as NodeFactory. */
public interface ComposeNodeFactory extends NodeFactory {
}
