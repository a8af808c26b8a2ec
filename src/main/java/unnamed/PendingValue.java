/*
 * Keeps an index with a value and hands the value to PendingBase.set when publishValue is called.
 */
package unnamed;

public final class PendingValue extends PendingBase {
	public final int index;
	public final Object value;

	public PendingValue(final int index, final Object value) {
		this.index = index;
		this.value = value;
	}

	public final void publishValue() {
		super.set(this.value);
	}
}
