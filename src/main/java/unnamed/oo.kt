package unnamed

/** Kotlin's throw helpers under the name the code uses. */
object oo {
    @JvmStatic fun l(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun f(): Nothing = throw NoWhenBranchMatchedException()
}
