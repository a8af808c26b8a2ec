package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** How a state flow shares its upstream. */
public final class SharingModes {
    public static final SharingStarted EAGER = SharingStarted.Companion.getEagerly();
    /** While collected, and five seconds more (as the app's TimeoutPolicy(5000, Long.MAX_VALUE)). */
    public static final SharingStarted DEFAULT = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);

    private SharingModes() {
    }
}
