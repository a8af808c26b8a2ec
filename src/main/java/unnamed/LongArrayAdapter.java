/*
 * Array adapter for long values in two parallel forms: raw long[] with b43 builders, and
 * LongArrayHolder with LongArrayAccumulator builders. Each form reports the size, creates an empty
 * array, makes a builder that starts from an existing array, reads one element onto the builder's
 * end, and writes the first elements in order.
 */
package unnamed;

public final class LongArrayAdapter extends gv4 {
    public static final LongArrayAdapter DEFAULT = new LongArrayAdapter(p43.a);

    @Override
    public final int i(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void k(gm0 reader, int i, Object obj) {
        b43 longList = (b43) obj;
        longList.getClass();
        // Reads element i, calls ev4.c on the builder, then stores the value at index b and
        // advances b.
        long l = reader.D(this.b, i);
        ev4.c(longList);
        long[] values = longList.a;
        int size = longList.b;
        longList.b = size + 1;
        values[size] = l;
    }

    @Override
    public final Object l(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        b43 longList = new b43();
        longList.a = array;
        longList.b = array.length;
        // The builder starts from the same array, with b equal to its length, before b(10) is
        // called.
        longList.b(10);
        return longList;
    }

    @Override
    public final Object o() {
        return new long[0];
    }

    @Override
    public final void p(i04 encoder, Object obj, int i) {
        long[] array = (long[]) obj;
        encoder.getClass();
        array.getClass();
        // Writes only the first i elements; an i above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            long l = array[index];
            encoder.E(b, index, l);
        }
    }

    public LongArrayAdapter(nq2 serializer) {
        super(serializer);
    }

    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object arrayHolder) {
        return ((LongArrayHolder) arrayHolder).values.length;
    }

    @Override
    public final void writeElement(CompositeReader input, int index, Object arrayBuilder) {
        LongArrayAccumulator builder = (LongArrayAccumulator) arrayBuilder;
        long value = input.elementReader(descriptor, index).readLong();
        // ensureCapacity runs before the write at position, which then advances by one.
        ArrayBuilderDefaults.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object arrayHolder) {
        long[] values = ((LongArrayHolder) arrayHolder).values;
        LongArrayAccumulator builder = new LongArrayAccumulator();
        builder.buffer = values;
        // position starts at the array's length, so later writeElement calls append after the
        // existing values.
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
        for (int i = 0; i < size; i++) {
            output.elementWriter(descriptor, i).writeLong(values[i]);
        }
    }

    public LongArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
