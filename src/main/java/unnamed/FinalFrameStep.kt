package unnamed

/**
 * The last frame of AnimatableFloat.animateToZero: snaps a value already close to zero to zero and
 * hands the remaining change to beforeFrame. mode is the case number the compiled caller passes.
 */
class FinalFrameStep(
    @JvmField val animation: AnimatableFloat,
    @JvmField val beforeFrame: SwitchLambda,
    @JvmField val mode: Int,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val delta = animation.value
        animation.value = 0.0f
        beforeFrame.invoke(delta)
    }
}
