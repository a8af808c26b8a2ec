// Stub: Firebase Analytics event logging (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
