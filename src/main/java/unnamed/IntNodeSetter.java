package unnamed;

/** A ComposeUiNode setter, as NodeSetter. */
public interface IntNodeSetter extends NodeSetter {
}
