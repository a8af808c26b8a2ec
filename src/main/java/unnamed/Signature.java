/*
 * Describes a named signature of kind DEFAULT whose element descriptors are built lazily by
 * ElementsFactory on first use. Equality and hashing use the name plus the element sequence, so
 * two signatures with the same name and elements are interchangeable. toString prints the name
 * followed by its elements in parentheses.
 */
package unnamed;

public final class Signature extends SignatureBase {
	public final SignatureKind kind;
	public final Lazy elements;

	public Signature(final String s, final int n) {
		super(s, null, n);
		this.kind = SignatureKind.DEFAULT;
		final ElementsFactory factory = new ElementsFactory(n, s, this);
		this.elements = new Lazy(factory);
	}

	@Override
	public final PlayerUtils getKind() {
		return this.kind;
	}

	@Override
	public final boolean equals(final Object o) {
		// Equal when the other object is a Descriptor of kind DEFAULT with the same name and
		// element-wise equal elements. Identity short-circuits to true.
		if (this != o && (o == null || !(o instanceof Descriptor) || ((Descriptor)o).getKind() != SignatureKind.DEFAULT || !this.name.equals(((Descriptor)o).getName()) || !Coroutines.contentEquals(UiUtils.elements(this), UiUtils.elements((Descriptor)o)))) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int n = 1;
		final int hashCode = this.name.hashCode();
		final ArrayIterator iterator = new ArrayIterator(this);
		while (iterator.hasNext()) {
			final String s = (String)iterator.next();
			n = n * 31 + ((s != null) ? s.hashCode() : 0);
		}
		// Combines the element hashes with the usual 31 multiplier, nulls counting as 0, then
		// mixes in the name hash. For a name hash h and one element hash e, the result is 31·h +
		// 31 + e.
		return 31 * hashCode + n;
	}

	@Override
	public final Descriptor getParameter(final int n) {
		// The first call builds the descriptor array through the Lazy. An index outside it throws
		// ArrayIndexOutOfBoundsException.
		return ((Descriptor[])this.elements.getValue())[n];
	}

	@Override
	public final String toString() {
		return Collections2.joinToString(new ElementFormatter(this, (byte)3), ", ", this.name.concat("("), ")", null, 56);
	}
}
