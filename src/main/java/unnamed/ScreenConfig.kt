package unnamed

/**
 * What the root screen (ScreenContentLambda2 variant 2) reads besides the UI style: ActivityContent
 * builds it from the settings and the parental lock on each composition. The field names are the
 * ones the first commit reads.
 */
class ScreenConfig(
    /**
     * A playlist is active: the browse screen starts at (and, once one is added, returns to) home
     * instead of the welcome screen, and the cloud backup offer may show.
     */
    @JvmField val showHeader: Boolean,
    /** The parental lock as the browse screen's gate reads it. */
    @JvmField val settings: Lock,
    /** The TV screensaver's idle time. */
    @JvmField val layout: Screensaver,
) {
    /**
     * compact: locked sections open without asking for the PIN, because no PIN is set or it has
     * been entered and has not timed out (the gate's second flag).
     */
    class Lock(@JvmField val compact: Boolean)

    /** padding: the minutes without input before the screensaver shows (0: never). */
    class Screensaver(@JvmField val padding: Int)

    companion object {
        /** The configuration for these settings and this state of the parental lock. */
        @JvmStatic
        fun of(settings: AppSettings, lock: PlayState): ScreenConfig = ScreenConfig(
            settings.activeProviderId != null,
            Lock(!lock.enabled || lock.active),
            Screensaver(settings.screensaverMinutes),
        )
    }
}
