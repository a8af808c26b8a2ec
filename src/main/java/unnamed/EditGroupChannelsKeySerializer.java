/*
 * Serializer for EditGroupChannelsKey with two elements: groupId as a long at index 0 and name as
 * a string at index 1. serialize writes both in index order inside one structure. deserialize
 * reads elements in whatever order the decoder reports them and tracks which ones it saw.
 * childSerializers lists the element codecs in the same index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EditGroupChannelsKeySerializer implements SerializerContract {

    public static final EditGroupChannelsKeySerializer INSTANCE = new EditGroupChannelsKeySerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.lorreza.skyiptv.navigation.EditGroupChannelsKey", INSTANCE, 2);
        generated.addElement("groupId", false);
        generated.addElement("name", false);
        descriptor = generated;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EditGroupChannelsKey value = (EditGroupChannelsKey) obj;
        TypeDescriptor desc = descriptor;
        CompositeEncoder outputComposite = encoder.beginStructure(desc);
        outputComposite.encodeLongElement(desc, 0, value.groupId);
        outputComposite.encodeStringElement(desc, 1, value.name);
        outputComposite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        long j = 0;
        String str = null;
        boolean z = true;
        // i is a bit mask of the fields read, 1 for groupId and 2 for name; for example, input
        // with only a name ends with i = 2 and groupId 0, and the mask goes to the constructor.
        int i = 0;
        while (z) {
            int h = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure and stops the loop.
            if (h != -1) {
                if (h == 0) {
                    j = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                } else if (h != 1) {
                    // Any index other than 0 or 1 is reported through Errors.unknownField.
                    Errors.unknownField(h);
                    return null;
                } else {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new EditGroupChannelsKey(str, j, i);
    }

    @Override
    public FieldSerializer[] childSerializers() {
        return new FieldSerializer[]{LongCodec.INSTANCE, StringCodec.INSTANCE};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
