package unnamed;

/**
 * The parental lock as the player screen reads it (PlayerScreenKt), over the monitor's
 * {@link PlayState}: active while a PIN is set and has not been entered (or the entry timed out),
 * so locked groups and channels ask for it.
 */
public final class LockSettings {
    public final boolean enabled;
    public final boolean unlocked;

    public LockSettings(PlayState state) {
        this.enabled = state.enabled;
        this.unlocked = state.active;
    }

    public final boolean isActive() {
        return this.enabled && !this.unlocked;
    }
}
