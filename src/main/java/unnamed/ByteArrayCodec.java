/*
 * Serializes byte arrays element by element through a shared descriptor. It reads into a growable
 * ByteArrayBuilder and writes from a ByteArray's data. The single INSTANCE is built once from
 * ByteArrayDescriptors.DESCRIPTOR.
 */
package unnamed;

public final class ByteArrayCodec extends PrimitiveArrayAdapter {
	public static final ByteArrayCodec INSTANCE;

	static {
		INSTANCE = new ByteArrayCodec(ByteArrayDescriptors.DESCRIPTOR);
	}

	@Override
	public final int sizeOf(final Object o) {
		return ((ByteArray)o).data.length;
	}

	@Override
	public final void parseInto(final Decoder decoder, final int index, final Object o) {
		final ByteArrayBuilder builder = (ByteArrayBuilder)o;
		builder.getClass();
		// Decodes one byte at the given element index, then appends it. ensureCapacity runs first
		// so the write at size cannot overflow the data array.
		final byte decodeByte = decoder.element(this.descriptor, index).decodeByte();
		Builder.ensureCapacity(builder);
		builder.data[builder.size++] = decodeByte;
	}

	@Override
	public final Object toBuilder(final Object o) {
		final byte[] data = ((ByteArray)o).data;
		final ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
		// The builder starts holding the existing array with size equal to its length. reserve(10)
		// then asks for room for further elements.
		byteArrayBuilder.data = data;
		byteArrayBuilder.size = data.length;
		byteArrayBuilder.reserve(10);
		return byteArrayBuilder;
	}

	@Override
	public final Object createEmpty() {
		return new ByteArray(new byte[0]);
	}

	@Override
	public final void writeValues(final DnsMessage encoder, final Object o, final int n) {
		final byte[] data = ((ByteArray)o).data;
		encoder.getClass();
		for (int i = 0; i < n; ++i) {
			encoder.element(this.descriptor, i).encodeByte(data[i]);
		}
	}

	public ByteArrayCodec(final ElementSerializer serializer) {
		super(serializer);
	}
}
