package unnamed

/**
 * A guide programme as the live screens show it (TimeShiftMapper builds them from the stored
 * programmes, with the provider's time shift applied): its times in epoch ms.
 */
data class LiveEpgUi(
    @JvmField val id: Long,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val category: String?,
    @JvmField val hasArchive: Boolean,
) {
    /** Whether the programme runs at time (its start included, its end not). */
    fun isAiringAt(time: Long): Boolean = time >= start && time < end
}

/** The programme on now and the one after it (TimeRangeMapper), either null when none. */
data class CurrentAndNext(@JvmField val current: LiveEpgUi?, @JvmField val next: LiveEpgUi?)
