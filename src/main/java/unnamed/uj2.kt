package unnamed

/** A failed precondition of Compose's node walk, under the name SkyUiKt calls. */
object uj2 {
    @JvmStatic fun b(message: String): Unit = throw IllegalStateException(message)
}
