package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * MainActivity's input guard. While armed, the first key-down or touch-down is swallowed, with the
 * key's up and the rest of the gesture; every input stores its uptime in lastInput. armed is
 * composition state, so the screens that arm it and read it recompose when it changes.
 */
public final class StateHolder {
    public final AtomicLong lastInput = new AtomicLong();
    /** Keys whose down was swallowed; their repeats and up are swallowed too. */
    public final HashSet<Integer> consumedKeys = new HashSet<>();
    /** Set while a swallowed touch gesture lasts. */
    public boolean dirty;
    private final MutableState armed = CursorColumns.mutableStateOf(Boolean.FALSE);

    public boolean isArmed() {
        return (Boolean) armed.getValue();
    }

    public void setArmed(boolean value) {
        armed.setValue(value);
    }

    // The screensaver's wait (DelayedRefreshTask): the guard armed is the screensaver shown, and
    // the clock reads the last input's uptime.
    public boolean isEnabled() {
        return isArmed();
    }

    public void setEnabled(boolean value) {
        setArmed(value);
    }

    public final UptimeClock uptimeClock = lastInput::get;

    // settings part: the message sheet's state (SettingsScreenKt.stateHolderSheet): the message
    // shown (null: none) and how many were shown, so that each new one restarts its timer.
    public final ItemCounter counter = new ItemCounter();
    public final MutableState valueState = CursorColumns.mutableStateOf(null);
}
