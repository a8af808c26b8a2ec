/*
 * ControllerInfoProvider subclass that forwards context, name and bundle to its superclass and
 * creates each MediaSession through MediaSessions.create with the arguments it receives.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public class SessionFactory extends ControllerInfoProvider {
    public SessionFactory(Context context, String str, Bundle bundle) {
        super(context, str, bundle);
    }

    @Override // unnamed.ControllerInfoProvider
    public MediaSession createSession(Context context, String name, Bundle input) {
        return MediaSessions.create(context, name, input);
    }
}
