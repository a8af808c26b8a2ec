package unnamed

import java.time.LocalDate

/** Dates of catalog rows (the same reading as EpgUiUtils.parseYearOrNull, which waits on its screens). */
object EpgTime {
    /** The year of a release date: "2021-05-03" and "2021-05-03T10:00" give 2021, "1999" gives 1999; 1880 to 2100 only. */
    fun parseYearOrNull(text: String?): Int? {
        if (text == null) return null
        val year = runCatching { LocalDate.parse(text.take(10)).year }.getOrNull() ?: text.take(4).toIntOrNull()
        return year?.takeIf { it in 1880..2100 }
    }
}
