package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** How a state flow shares its upstream. */
public final class SharingModes {
    public static final SharingStarted EAGER = SharingStarted.Companion.getEagerly();

    private SharingModes() {
    }
}
