/*
 * Callback that returns a single-element list holding its ValueSource each time it is invoked,
 * whatever mode is stored.
 */
package unnamed;

public final class DelegatingSupplier implements ActionCallback {
	public final byte mode;
	public final ValueSource source;

	public DelegatingSupplier(final ValueSource source, final byte mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		final byte mode = this.mode;
		final ValueSource source = this.source;
		if(mode != 0) {
			return ComposeUtils.singletonListOf(source);
		}
		return ComposeUtils.singletonListOf(source);
	}
}
