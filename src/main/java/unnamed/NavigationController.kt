package unnamed

/**
 * The PIN gate of the locked sections as the player screen reads it (NavigationLocals.controller,
 * the browse screen's [PinGate]): whether the sections are open, and asking for the PIN of one.
 */
interface NavigationController {
    fun isUnlocked(): Boolean

    fun requestUnlock(section: LockedSection)
}
