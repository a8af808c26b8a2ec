package unnamed;

import android.os.Bundle;

/**
 * Callbacks for a session's integer error code and its result bundle.
 */
public interface SessionListener {
    void onError(int code);

    void onResult(Bundle bundle);

    /**
     * jshared: rememberComposableLambda under this name (ComposableLambdaDispatcher calls it so;
     * the renamer gave Compose's lambda holder this interface's name).
     */
    static androidx.compose.runtime.internal.ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
