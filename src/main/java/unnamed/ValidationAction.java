/*
 * Wraps a render call as a two-argument callback that takes the composer and change flags. Both
 * variants cast the first argument to Composer, then render content, modifier and child through
 * ScreenContent.render with Preconditions3.changedFlags(1), and return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ValidationAction implements TwoArgCallback {
    public final byte variant;
    public final ActionCallback content;
    public final Modifier modifier;
    public final ChildHolder child;

    public ValidationAction(ActionCallback content, Modifier modifier, ChildHolder child, int i, byte b) {
        this.variant = b;
        this.content = content;
        this.modifier = modifier;
        this.child = child;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) arg;
                // The second argument must be an Integer, or this cast throws.
                int intValue = ((Integer) changed).intValue();
                ScreenContent.render(this.content, this.modifier, this.child, composer, Preconditions3.changedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg;
                int intValue2 = ((Integer) changed).intValue();
                ScreenContent.render(this.content, this.modifier, this.child, composer2, Preconditions3.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
