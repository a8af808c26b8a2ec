package unnamed;

/** A ComposeUiNode setter, as NodeSetter. */
public interface f8 extends NodeSetter {
}
