package unnamed;

/** A ComposeUiNode setter, as NodeSetter. */
public interface KeyHashSetter extends NodeSetter {
}
