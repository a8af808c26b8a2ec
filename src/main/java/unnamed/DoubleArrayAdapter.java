/*
 * Converts between double[] and a serialization element stream. Decoding reads one element per
 * call and appends it to a DoubleArrayAccumulator; encoding writes each element as its indexed
 * field followed by the value; toBuilder starts an accumulator from an existing array so later
 * reads append after its elements.
 */
package unnamed;

public final class DoubleArrayAdapter extends PrimitiveArrayAdapter {
    public static final DoubleArrayAdapter INSTANCE = new DoubleArrayAdapter(DoubleSupport.DOUBLE);

    @Override
    public void readInto(ElementReader reader, int index, Object builder) {
        DoubleArrayAccumulator accumulator = (DoubleArrayAccumulator)builder;
        double v = reader.readDouble(descriptor, index);
        // Capacity is ensured before the append, since values is written at index count and count
        // then advances by one.
        Builder.ensureCapacity(accumulator);
        double[] values = accumulator.values;
        int position = accumulator.count;
        accumulator.count = position + 1;
        values[position] = v;
    }

    @Override
    public int size(Object content) {
        return ((double[])content).length;
    }

    @Override
    public void writeTo(DnsMessage writer, Object content, int size) {
        double[] content2 = (double[])content;
        int i = 0;
        // Only the first size elements are written; a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        while (i < size) {
            double value = content2[i];
            writer.writeField(descriptor, i);
            writer.writeDouble(value);
            ++i;
        }
    }

    @Override
    public Object toBuilder(Object content) {
        double[] content2 = (double[])content;
        DoubleArrayAccumulator builder = new DoubleArrayAccumulator();
        builder.values = content2;
        builder.count = content2.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public Object emptyArray() {
        return new double[0];
    }

    public DoubleArrayAdapter(Descriptor descriptor) {
        super(descriptor);
    }
}
