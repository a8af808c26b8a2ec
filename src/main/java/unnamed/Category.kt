package unnamed

import java.util.Locale

/**
 * The app's own display language (Settings › General › Language), stored by its tag under
 * "sky_locale"/"language"; the application and MainActivity apply it below API 33.
 */
enum class Category(@JvmField val label: String, @JvmField val tag: String) {
    ENGLISH("English", "en");

    fun toLocale(): Locale = Locale.forLanguageTag(tag)

    companion object {
        /** The languages the settings dialog offers. */
        @JvmField val options: List<Category> = entries.toList()
    }
}

/** Reads a stored language tag back. */
object CategoryParser {
    /** The language saved under [tag], or null when none is saved or the tag is unknown. */
    @JvmStatic
    fun fromTag(tag: String?): Category? = Category.entries.firstOrNull { it.tag == tag }
}
