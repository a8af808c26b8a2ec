package unnamed;

/** A node setter under the name the cloud backup card reads the key-hash setter by (ComposeNodeSetter). */
public interface ul extends NodeSetter {
}
