package unnamed

import java.time.LocalDate

/** The release year of a catalog row: from its release date, or from its title. */
object YearParser {
    /** The year of a release date: "2021-05-03" and "2021-05-03T10:00" give 2021, "1999" gives 1999; 1880 to 2100 only. */
    fun fromDate(text: String?): Int? {
        if (text == null) return null
        val year = runCatching { LocalDate.parse(text.take(10)).year }.getOrNull() ?: text.take(4).toIntOrNull()
        return year?.takeIf { it in 1880..2100 }
    }

    /**
     * The release year at the end of a title ("Title (2019)", "Title - 2019"), else the last bracketed
     * one, with XtreamCatalogSource's patterns.
     */
    fun fromTitle(title: String): Int? {
        val text = title.trim()
        val match = XtreamCatalogSource.TRAILING_YEAR_PATTERN.find(text)
            ?: XtreamCatalogSource.BRACKETED_YEAR_PATTERN.findAll(text).lastOrNull()
        return match?.groupValues?.get(1)?.toIntOrNull()
    }
}
