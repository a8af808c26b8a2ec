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
}
