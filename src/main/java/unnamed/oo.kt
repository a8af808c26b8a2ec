package unnamed

/** Failures under the names SkyUiKt calls: l and h throw IllegalStateException and IllegalArgumentException with the message, f a missing when-branch. */
object oo {
    @JvmStatic fun l(message: String): Unit = throw IllegalStateException(message)
    @JvmStatic fun h(message: String): Unit = throw IllegalArgumentException(message)
    @JvmStatic fun f(): Unit = throw kotlin.NoWhenBranchMatchedException()
    /** A decoder reported an element index the serializer does not know (AddM3uKeySerializer). */
    @JvmStatic fun g(index: Int): Unit = Errors.unknownIndex(index)
}
