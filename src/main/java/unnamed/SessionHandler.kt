package unnamed

/** Takes each session value a player view model publishes (ResumableTask cases 6 and 27). */
fun interface SessionHandler {
    fun onSession(session: Any?)
}
