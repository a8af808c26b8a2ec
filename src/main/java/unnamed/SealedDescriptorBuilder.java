/*
 * Builds serialization descriptors for a sealed class hierarchy. Variant 0 fills the outer
 * descriptor: first a "type" element using MapTypes.descriptor, then a "value" element of kind
 * SEALED that a nested variant 1 instance builds, and last the serializer's annotations. Variant 1
 * adds one element for each subclass serializer entry, named by its map key, in the map's
 * iteration order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class SealedDescriptorBuilder implements ProgressListener {
    public final byte variant;
    public final SealedSerializer serializer;

    public SealedDescriptorBuilder(SealedSerializer serializer, byte b) {
        this.variant = b;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object receiver) {
        SealedSerializer serializer = this.serializer;
        switch (this.variant) {
            case 0:
                DescriptorBuilder builder = (DescriptorBuilder) receiver;
                DescriptorBuilder.element(builder, "type", MapTypes.descriptor);
                StringBuilder b = new StringBuilder("kotlinx.serialization.Sealed<");
                b.append(serializer.baseClass.getName());
                b.append('>');
                // For a base class named a.Shape, the descriptor name is
                // kotlinx.serialization.Sealed<a.Shape>.
                DescriptorBuilder.element(builder, "value", Comparisons.buildDescriptor(b.toString(), DescriptorKind.SEALED, new Descriptor[0], new SealedDescriptorBuilder(serializer, (byte) 1)));
                builder.annotations = serializer.annotations;
                return Unit.INSTANCE;
            default:
                DescriptorBuilder builder2 = (DescriptorBuilder) receiver;
                for (Map.Entry entry : (Set<Map.Entry>) serializer.subclassSerializers.entrySet()) {
                    DescriptorBuilder.element(builder2, (String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}
