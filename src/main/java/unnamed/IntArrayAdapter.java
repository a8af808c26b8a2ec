/*
 * Adapter that turns int arrays into growable builders for decoding and writes them back element
 * by element, with a shared INSTANCE built on the int element serializer.
 */
package unnamed;

public final class IntArrayAdapter extends PrimitiveArrayAdapter {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(IntElementSerializer.INSTANCE);

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] arr = (int[]) obj;
        arr.getClass();
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder adopts the given array and appends after its last element, so decoded values
        // extend the array rather than overwrite it.
        builder.array = arr;
        builder.position = arr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        IntArrayBuilder builder2 = (IntArrayBuilder) builder;
        builder2.getClass();
        int value = decoder.decodeInt(this.descriptor, index);
        // Grows the builder before the write so arr[size] is in bounds; the value lands at the
        // current position, which then advances by one.
        Builder.grow(builder2);
        int[] arr = builder2.array;
        int size = builder2.position;
        builder2.position = size + 1;
        arr[size] = value;
    }

    @Override
    public final int getSize(Object builtArray) {
        int[] arr = (int[]) builtArray;
        arr.getClass();
        return arr.length;
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object builtArray, int size) {
        int[] arr = (int[]) builtArray;
        encoder.getClass();
        arr.getClass();
        // Writes only the first size elements, each tagged with its index, so size must not exceed
        // the array length.
        for (int i = 0; i < size; i++) {
            encoder.encodeInt(i, arr[i], this.descriptor);
        }
    }

    public IntArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
