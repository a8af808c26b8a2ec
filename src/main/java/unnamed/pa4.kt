package unnamed

/**
 * The parental lock as the VOD screen sees it: whether a PIN is set and whether it was entered in
 * this session. a() tells whether locked content is closed (a PIN is set and not entered).
 */
data class pa4(@JvmField val pinSet: Boolean = false, @JvmField val unlocked: Boolean = false) {
    fun a(): Boolean = pinSet && !unlocked
}
