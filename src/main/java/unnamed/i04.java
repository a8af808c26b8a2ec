package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The encoder of a generated serializer under the names its calls use: the Encoder it was given
 * (k begins the structure) and the CompositeEncoder that writes the elements.
 */
public final class i04 {
    private final Object target;

    public i04(Object target) {
        this.target = target;
    }

    public final i04 k(SerialDescriptor descriptor) {
        return new i04(((Encoder) target).beginStructure(descriptor));
    }

    private CompositeEncoder composite() {
        return (CompositeEncoder) target;
    }

    /** Whether elements equal to their defaults are written (the format's choice, the same for every element). */
    public final boolean l0(SerialDescriptor descriptor) {
        return composite().shouldEncodeElementDefault(descriptor, 0);
    }

    public final <T> void H(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        composite().encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final <T> void G(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        composite().encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void s(SerialDescriptor descriptor, int index, boolean value) {
        composite().encodeBooleanElement(descriptor, index, value);
    }

    public final void C(int index, int value, SerialDescriptor descriptor) {
        composite().encodeIntElement(descriptor, index, value);
    }

    public final void L(SerialDescriptor descriptor, int index, String value) {
        composite().encodeStringElement(descriptor, index, value);
    }

    public final void N(SerialDescriptor descriptor) {
        composite().endStructure(descriptor);
    }

    // jshared: under this name SwitchableComposeLambda case 6 reaches a labelled item (LabelledItems).
    public static final LabelledItems a = new LabelledItems();

    // jshared: a channel's action sheet (the channel list and search screens, CoroutineFunctions).
    public static void e(t60 channel, mz1 onPlay, mz1 onFavorite, mz1 onHide, mz1 onDismiss, iz2 actions, mz1 onDetails,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ChannelActionSheet.show(channel, onPlay, onFavorite, onHide, onDismiss, (mask & 32) != 0 ? null : actions, onDetails, composer);
    }
}
