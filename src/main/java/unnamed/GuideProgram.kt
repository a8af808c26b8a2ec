package unnamed

/** A programme of the guide grid as its cells and actions read it: the title, the start time and the time ConditionalDispatch compares with its threshold. */
class GuideProgram(
    @JvmField val title: String,
    @JvmField val startTime: Long,
    @JvmField val time: Long,
)
