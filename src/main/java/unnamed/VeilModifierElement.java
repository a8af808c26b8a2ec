/*
 * Modifier element that creates an mo6 node in e and refreshes an existing one in h, copying the
 * same four values both times. The transition is never handed to the node; it takes part only in
 * equals, hashCode and toString.
 */
package unnamed;

final class VeilModifierElement extends yp3 {
    public final wf6 veilAnimation;
    public final rj1 enter;
    public final xn1 exit;
    public final cg6 transition;
    public final un5 mutableTransformState;

    public VeilModifierElement(cg6 transition, wf6 veilAnimation, rj1 enter, xn1 exit, un5 mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final sp3 e() {
        mo6 node = new mo6();
        node.I = this.veilAnimation;
        node.J = this.enter;
        node.K = this.exit;
        node.L = this.mutableTransformState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement other = (VeilModifierElement) obj;
        // transition and mutableTransformState compare by identity, veilAnimation and exit through
        // nm2.i, and enter through equals, so two elements holding equal but distinct transitions
        // are unequal.
        return this.transition == other.transition && nm2.i(this.veilAnimation, other.veilAnimation) && this.enter.equals(other.enter) && nm2.i(this.exit, other.exit) && this.mutableTransformState == other.mutableTransformState;
    }

    @Override
    public final void h(sp3 node) {
        mo6 veilNode = (mo6) node;
        veilNode.getClass();
        veilNode.I = this.veilAnimation;
        veilNode.J = this.enter;
        veilNode.K = this.exit;
        veilNode.L = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, except that enter and exit contribute the hash of
        // their a field rather than their own.
        return this.mutableTransformState.hashCode() + ((this.exit.a.hashCode() + ((this.enter.a.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
