package unnamed

/** The channel picker's text normalizer: a its pattern of combining marks, a(text) the text for matching (normalizeForSearch). */
object jw3 {
    @JvmField val a = c45("\\p{Mn}+")

    @JvmStatic fun a(text: String): String = normalizeForSearch(text)
}
