package unnamed

/**
 * Settings changes keyed by one long (merged lambdas; kind selects): 22 makes that playlist the
 * active one (only activeProviderId is replaced: flags -17 and 511 keep every other field).
 */
class LongAction(private val value: Long, private val kind: Byte) : ProgressListener {
    override fun invoke(settings: Any?): Any? = when (kind.toInt()) {
        22 -> AppSettings.copy(
            settings as AppSettings, null, null, null, null, value, null, null, null, null, null, null,
            null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false,
            false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null,
            -17, 511,
        )
        else -> throw AssertionError(kind)
    }
}
