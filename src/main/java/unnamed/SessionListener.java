package unnamed;

import android.os.Bundle;

/**
 * Callbacks for a session's integer error code and its result bundle.
 */
public interface SessionListener {
    void onError(int code);

    void onResult(Bundle bundle);
}
