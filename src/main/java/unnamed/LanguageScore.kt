package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * Sort key of a TMDB video or image entry by its language (MediaDetailsFetch): 0 in [language], 1
 * in English, 2 without a language, 3 in any other.
 */
class LanguageScore(private val language: String, private val kind: Int) : (JsonObject) -> Comparable<*>? {
    override fun invoke(entry: JsonObject): Comparable<*>? = languageRank(jsonString(entry, "iso_639_1"), language)
}

internal fun languageRank(entryLanguage: String?, language: String): Int = when (entryLanguage) {
    language -> 0
    "en" -> 1
    null -> 2
    else -> 3
}
