package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

/**
 * Callbacks over a focus registry and a key; kind 25 (ComposableLambdaDispatcher kind 8) records
 * the key's focus changes.
 */
public final class KeyedLambda implements oz1 {
    private final FocusRegistry registry;
    private final String key;
    private final byte kind;

    public KeyedLambda(FocusRegistry registry, String key, byte kind) {
        this.registry = registry;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object b(Object state) {
        switch (kind) {
            default:
                registry.onFocusChanged(key, (FocusState) state);
                break;
        }
        return Unit.INSTANCE;
    }
}
