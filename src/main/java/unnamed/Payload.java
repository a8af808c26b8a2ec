/*
 * Casts a request's body to a byte array and its meta to LoadEventWrapper.
 */
package unnamed;

public final class Payload {

	public final byte[] data;
	public final LoadEventWrapper info;

	public Payload(ImageLoader2 request) {
		data = (byte[]) request.body;
		info = (LoadEventWrapper) request.meta;
	}
}
