package unnamed;

/** The LayoutNode factory, as NodeFactory. */
public interface NodeConstructor extends NodeFactory {
}
