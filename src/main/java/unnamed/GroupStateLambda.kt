package unnamed

/**
 * The channel list's group choice through the PIN gate (PlayerScreenKt, kind 23): a reference to
 * [GroupState.run] (the action, and whether the group is locked).
 */
class GroupStateLambda(private val state: GroupState, @Suppress("unused") private val kind: Byte) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        state.run(p1 as Function0<*>, p2 as Boolean)
        return Unit
    }
}
