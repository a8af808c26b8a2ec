package unnamed

/** Kotlin text functions under the name the code uses. */
object fz5 {
    @JvmStatic fun N(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
