package unnamed

/*
 * The settings rows that premium unlocks, as SettingsScreen builds them without premium: the row
 * shows the premium label, and its action does nothing (premium answers unpaid, so nothing opens).
 */

/** The start-on-boot switch without premium (kind 12): the switch stays off. */
class PremiumToggleAction(private val premium: PremiumState, private val kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? = Unit
}

/** The cloud backup row without premium (kind 2): the backup opens with premium only. */
class PremiumAction(private val premium: PremiumState, private val kind: Byte) : mz1 {
    override fun a(): Any? = Unit
}
