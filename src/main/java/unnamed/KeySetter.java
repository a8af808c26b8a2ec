package unnamed;

/** A ComposeUiNode setter, as NodeSetter. */
public interface KeySetter extends NodeSetter {
}
