/*
 * Describes a layout modifier that carries two ProgressListener callbacks, start and end, into a
 * PairNode. create builds a fresh node holding both callbacks. update copies them into an existing
 * node so that node can be reused when the element changes. Equality uses the identity of the two
 * callbacks, and hashCode folds their hash codes with 31.
 */
package unnamed;

final class PairElement extends AbstractStyleFactory {

    public PairElement(ProgressListener progressListener, ProgressListener progressListener2) {

        this.start = progressListener;

        this.end = progressListener2;
    }


    public final ProgressListener start;

    public final ProgressListener end;


    @Override
    public final LayoutModifier2 create() {
        PairNode pair = new PairNode();

        pair.start = this.start;

        pair.end = this.end;

        return pair;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PairElement)) {
            return false;
        }

        PairElement element = (PairElement) obj;

        // Callbacks are compared by reference, so two distinct listener objects make the elements
        // unequal even if those listeners report equal.
        if (this.start != element.start) {
            return false;
        }

        if (this.end != element.end) {
            return false;
        }

        return true;
    }


    @Override
    public final void update(LayoutModifier2 node) {
        // The node must be a PairNode; any other node type throws ClassCastException.
        PairNode pair = (PairNode) node;

        pair.start = this.start;

        pair.end = this.end;
    }

    @Override
    public final int hashCode() {
        // A null callback adds nothing. With a null start the result is just end's hash, and with
        // both null it is 0.
        int result = 0;

        result = result * 31;
        if (this.start != null) {
            result += this.start.hashCode();
        }

        result = result * 31;
        if (this.end != null) {
            result += this.end.hashCode();
        }

        return result;
    }

}
