package unnamed

/** The player's subtitle look, from the settings: size, style and position. */
open class SubtitleSettings(
    @JvmField val size: SubtitleSize,
    @JvmField val style: SubtitleStyle,
    @JvmField val position: Int,
) {
    override fun equals(other: Any?): Boolean =
        other is SubtitleSettings && other.size == size && other.style == style && other.position == position

    override fun hashCode(): Int = (size.hashCode() * 31 + style.hashCode()) * 31 + position

    companion object {
        /** A copy with the set mask bits keeping this one's values (1 size, 2 style, 4 position). */
        @JvmStatic
        fun copy(source: SubtitleSettings, size: SubtitleSize?, style: SubtitleStyle?, position: Int, mask: Int): SubtitleSettings =
            SubtitleSettings(
                if (mask and 1 != 0) source.size else size!!,
                if (mask and 2 != 0) source.style else style!!,
                if (mask and 4 != 0) source.position else position,
            )
    }
}
