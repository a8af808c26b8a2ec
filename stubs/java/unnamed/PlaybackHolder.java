// Stand-in (see ValueSupplierCases.kt): a generated class descriptor, kotlinx.serialization's
// PluginGeneratedSerialDescriptor, with the lazy values R8 merged into ValueSupplier. Nothing builds it.
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** A generated class descriptor with its serializer and lazily computed type parameters. */
public class PlaybackHolder extends PluginGeneratedSerialDescriptor {
    /** The class's generated serializer, null for none. */
    public final MetadataBlock block;

    /** The type parameters' descriptors, computed once (ValueSupplier kind 1). */
    public final kotlin.Lazy nodes;

    public PlaybackHolder(String serialName, MetadataBlock block, int elementsCount) {
        super(serialName, block, elementsCount);
        this.block = block;
        this.nodes = kotlin.LazyKt.lazy(() -> new ValueSupplier(this, (byte) 1).invoke());
    }
}
