package unnamed;

/** A ComposeUiNode setter, as NodeSetter. */
public interface Setter extends NodeSetter {
}
