package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * A Compose Transition as SkyUiKt reads it: a the current state, d the target state, f() the
 * running segment. Two views of one transition are equal.
 */
public final class cg6 {
    public final Transition transition;
    public final ea7 a;
    public final ha4 d;

    public cg6(Transition transition) {
        this.transition = transition;
        this.a = new ea7(transition);
        this.d = new ha4.TargetState(transition);
    }

    public final Object f() {
        return this.transition.getSegment();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cg6 && ((cg6) other).transition == this.transition;
    }

    @Override
    public int hashCode() {
        return this.transition.hashCode();
    }
}
