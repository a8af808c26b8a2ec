package unnamed;

/** A ComposeUiNode setter, as NodeSetter. */
public interface ul0 extends NodeSetter {
}
