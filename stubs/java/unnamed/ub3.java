// Stub: the Cast SDK's MediaLoadRequestData (play-services-cast, not served; R8-renamed).
package unnamed;

import com.google.android.gms.cast.MediaInfo;

public class ub3 {
    public ub3(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
            Object activeTrackIds, Object customData, Object credentials, Object credentialsType,
            Object atvCredentials, Object atvCredentialsType, long requestId) {
    }
}
