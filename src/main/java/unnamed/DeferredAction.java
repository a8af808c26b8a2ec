/*
 * Zero-argument ActionCallback that calls UiComposables.reorderFavorites with its two states and
 * item list and returns Unit.INSTANCE. It passes true for kind 0 and false for any other kind. Its
 * fields are set once in the constructor and never change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

public final class DeferredAction
        implements ActionCallback {
    public final byte kind;

    public final MutableState first;

    public final List items;

    public final MutableState second;

    public DeferredAction(List items, MutableState first, MutableState second, byte kind) {
        this.kind = kind;
        this.items = items;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                UiComposables.reorderFavorites(first, second, items, true);
                return Unit.INSTANCE;
            }
            default: {
                UiComposables.reorderFavorites(first, second, items, false);
                return Unit.INSTANCE;
            }
        }
    }
}
