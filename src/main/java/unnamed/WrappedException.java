/*
 * Checked exception that only carries a cause passed to its constructor.
 */
package unnamed;

public final class WrappedException extends Exception {
	public WrappedException(final Throwable t) {
		super(t);
	}
}
