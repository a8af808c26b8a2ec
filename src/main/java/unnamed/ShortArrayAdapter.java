/*
 * Serialization adapter for short arrays. ShortArrayHolder wraps a finished array and
 * ShortListBuilder collects decoded values; toBuilder seeds a builder from an existing array so
 * that decoding appends after it.
 */
package unnamed;

public final class ShortArrayAdapter extends PrimitiveArrayAdapter {
    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ok6.a);

    @Override
    public final int sizeOf(Object obj) {
        return ((ShortArrayHolder) obj).values.length;
    }

    @Override
    public final void appendElement(gm0 decoder, int index, Object obj) {
        ShortListBuilder builder = (ShortListBuilder) obj;
        short value = decoder.a(this.descriptor, index).decodeShort();
        // Capacity is grown before the write so that data[size] is in bounds; size is advanced
        // only after the value is stored.
        ArrayBuilderBase.ensureExtraCapacity(builder);
        builder.data[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] values = ((ShortArrayHolder) obj).values;
        ShortListBuilder builder = new ShortListBuilder();
        builder.data = values;
        builder.size = values.length;
        // Size starts at the array length so appended values follow the existing ones.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object createEmpty() {
        short[] shorts = new short[0];
        return new ShortArrayHolder(shorts);
    }

    @Override
    public final void writeElements(DnsMessage encoder, Object obj, int size) {
        // Writes only the first size values, at element indices 0 through size − 1, so size must
        // not exceed the array length.
        short[] values = ((ShortArrayHolder) obj).values;
        for (int i = 0; i < size; i++) {
            encoder.element(this.descriptor, i).encodeShort(values[i]);
        }
    }

    public ShortArrayAdapter(Descriptor descriptor) {
        super(descriptor);
    }
}
