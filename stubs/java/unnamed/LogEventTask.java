// Stub: posts one analytics event (an R8-merged SDK internal of GuideSource; only the members it calls); nothing is sent.
package unnamed;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public LogEventTask(byte mode, Object logger, String appId, String name, Bundle params, boolean foreground) {
    }

    @Override
    public void run() {
    }
}
