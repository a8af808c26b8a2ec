package unnamed

/**
 * A choice of the live player's sleep timer dialog (ActionBlock case 21 hands it to the view
 * model's [PlayerEventHandler]): a number of minutes, 0 for off, or [UNTIL_PROGRAMME_END].
 */
class PlayerEvent(@JvmField val minutes: Int) {
    companion object {
        /** Until the end of the programme airing now. */
        const val UNTIL_PROGRAMME_END = -1
    }
}

/** Applies the sleep timer dialog's choices to the player's sleep timer. */
class PlayerEventHandler(private val sleepTimer: SleepTimer) {
    /** Sets the timer by [event]; [programmeEnd] is the end of the programme airing now (null: none). */
    fun handle(event: PlayerEvent, programmeEnd: Long?) {
        when {
            event.minutes == PlayerEvent.UNTIL_PROGRAMME_END -> sleepTimer.setEndTime(programmeEnd)
            else -> sleepTimer.start(event.minutes)
        }
    }
}
