package unnamed;

public final class LongArrayAdapter extends gv4 {
    public static final LongArrayAdapter DEFAULT = new LongArrayAdapter(p43.a);

    @Override
    public final int i(Object obj) {
        // Size of a long[] is its length.
        long[] array = (long[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void k(gm0 reader, int i, Object obj) {
        b43 longList = (b43) obj;
        longList.getClass();
        long l = reader.D(this.b, i);
        // ev4.c runs before the write at index b; b is then the new size.
        ev4.c(longList);
        long[] values = longList.a;
        int size = longList.b;
        longList.b = size + 1;
        values[size] = l;
    }

    /**
     * Wraps the array as the list's storage with its full length as size, then calls b(10) before
     * appending.
     */
    @Override
    public final Object l(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        b43 longList = new b43();
        longList.a = array;
        longList.b = array.length;
        longList.b(10);
        return longList;
    }

    @Override
    public final Object o() {
        // Empty array used when nothing has been read.
        return new long[0];
    }

    @Override
    public final void p(i04 encoder, Object obj, int i) {
        long[] array = (long[]) obj;
        encoder.getClass();
        array.getClass();
        // Writes only the first i elements, in index order.
        for (int index = 0; index < i; index++) {
            long l = array[index];
            encoder.E(b, index, l);
        }
    }

    public LongArrayAdapter(nq2 serializer) {
        super(serializer);
    }
}
