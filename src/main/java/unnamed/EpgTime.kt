package unnamed

/** Dates of catalog rows (the same reading as EpgUiUtils.parseYearOrNull, which waits on its screens). */
object EpgTime {
    fun parseYearOrNull(text: String?): Int? = YearParser.fromDate(text)
}
