package unnamed

/** String call under the name SkyUiKt uses: N whether text contains other. */
object fz5 {
    @JvmStatic fun N(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    // jshared:
    /** isBlank. */
    @JvmStatic fun Y(text: String): Boolean = text.isBlank()
}
