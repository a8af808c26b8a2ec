package unnamed

/** The composer's runtime error: the slot table no longer matches what the code expects. */
object fm0 {
    @JvmStatic fun a(message: String): Unit = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
