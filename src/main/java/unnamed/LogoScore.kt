package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * Order of a title's TMDB logos (MediaDetailsFetch takes the first): by language (see
 * LanguageScore), then the most voted.
 */
class LogoScore(private val language: String, private val kind: Int) : Comparator<JsonObject> {
    override fun compare(a: JsonObject, b: JsonObject): Int {
        val byLanguage = languageRank(jsonString(a, "iso_639_1"), language).compareTo(languageRank(jsonString(b, "iso_639_1"), language))
        if (byLanguage != 0) return byLanguage
        return (jsonFloat(b, "vote_average") ?: 0f).compareTo(jsonFloat(a, "vote_average") ?: 0f)
    }
}
