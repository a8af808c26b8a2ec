package unnamed

/** The callback ConfigChangeView runs on a configuration change. */
interface ve1 {
    fun run()
}
