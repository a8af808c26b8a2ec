package unnamed;

import androidx.compose.animation.core.Transition;

/** The current state of a Compose Transition, read by n(). */
public final class ea7 {
    public final Transition transition;

    public ea7(Transition transition) {
        this.transition = transition;
    }

    public final Object n() {
        return this.transition.getCurrentState();
    }
}
