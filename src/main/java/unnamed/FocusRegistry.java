package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;

import java.util.HashMap;

/**
 * The focus handles of a screen's rows by key, and which key was focused last
 * (ComposableLambdaDispatcher kind 8: a row at the top takes the handle for "top:" and its name).
 */
public final class FocusRegistry {
    private final HashMap<String, FocusRequester> handles = new HashMap<>();
    public String focusedKey;

    public FocusRequester handleFor(String key) {
        FocusRequester handle = handles.get(key);
        if (handle == null) {
            handle = new FocusRequester();
            handles.put(key, handle);
        }
        return handle;
    }

    /** Records the key as focused when its row gains focus. */
    public void onFocusChanged(String key, FocusState state) {
        if (state.isFocused()) {
            focusedKey = key;
        }
    }
}
