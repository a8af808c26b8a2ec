package unnamed;

public final class LongArrayAdapter extends PrimitiveArrayAdapter {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object arrayHolder) {
        return ((LongArrayHolder) arrayHolder).values.length;
    }

    @Override
    public final void writeElement(CompositeReader input, int index, Object arrayBuilder) {
        LongArrayAccumulator builder = (LongArrayAccumulator) arrayBuilder;
        // The element is read before the buffer grows, so a failed read leaves the builder
        // untouched.
        long value = input.elementReader(descriptor, index).readLong();
        ArrayBuilderDefaults.ensureCapacity(builder);
        // position counts the filled slots and is also the next write index.
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object arrayHolder) {
        long[] values = ((LongArrayHolder) arrayHolder).values;
        LongArrayAccumulator builder = new LongArrayAccumulator();
        // The builder starts on the holder's array, counted as full to its length, and then asks
        // ensureCapacity for 10.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object createEmpty() {
        long[] values = new long[0];
        return new LongArrayHolder(values);
    }

    @Override
    public final void writeElements(DnsMessage output, Object arrayHolder, int size) {
        long[] values = ((LongArrayHolder) arrayHolder).values;
        // Only the first size values are written, even if the array is longer.
        for (int i = 0; i < size; i++) {
            output.elementWriter(descriptor, i).writeLong(values[i]);
        }
    }

    public LongArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
