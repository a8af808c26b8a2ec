package unnamed

/**
 * The multiview route: the screen the live player's options sheet opens (PlayerScreenKt's
 * onMultiView, BoundAction kind 9) with the playing channel's id, and that the screen report
 * (SuspendTask kind 18) names "multiview"; MultiviewContent draws it.
 */
class MultiviewScreen(@JvmField val channelId: Long) : Route {
    override fun equals(other: Any?): Boolean = other is MultiviewScreen && other.channelId == channelId

    override fun hashCode(): Int = channelId.hashCode()

    override fun toString(): String = "MultiviewScreen(channelId=$channelId)"
}
