package unnamed;

/** A ComposeUiNode setter, as NodeSetter. */
public interface HashSetter extends NodeSetter {
}
