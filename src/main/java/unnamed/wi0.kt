/*
 * Waits for the long-press timeout from the player's view configuration, then fires the player's
 * onLongClick callback, with the state byte choosing one of three variants. Variant 0 also gives
 * haptic feedback when enabled, marks the press as handled, and cancels and clears the press job
 * and start. Variant 1 does the same with the key-press fields, and any other variant only calls
 * the callback. invoke and create build a fresh instance with the same variant and run it, so each
 * launch has its own started flag.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PlayerReleaseCoroutine(
    @JvmField val player: PlayerHost,
    continuation: CoroutineContinuation?,
    @JvmField val state: Byte
) : SuspendLambdaBase(2, continuation), Func2 {
    /**
     * Set just before the delay, so a resumed run goes straight to the long-press handling instead
     * of waiting again.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = this.state
        val scope = p1 as LaunchScope
        val continuation = p2 as CoroutineContinuation?
        when (state.toInt()) {
            // All three branches behave alike: the variant is stored in the instance and carried
            // over by create.
            0 -> return (create(continuation, scope) as PlayerReleaseCoroutine).invokeSuspend(Unit)
            1 -> return (create(continuation, scope) as PlayerReleaseCoroutine).invokeSuspend(Unit)
            else -> return (create(continuation, scope) as PlayerReleaseCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val state = this.state
        val player = this.player
        when (state.toInt()) {
            0 -> return PlayerReleaseCoroutine(player, continuation, 0)
            1 -> return PlayerReleaseCoroutine(player, continuation, 1)
            else -> return PlayerReleaseCoroutine(player, continuation, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        val suspended = COROUTINE_SUSPENDED
        val player = this.player
        when (state.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Reading the timeout here, not at construction, uses the configuration in
                    // effect when the wait begins.
                    val timeout = (NodeLocals.readLocal(player, Locals.VIEW_CONFIGURATION) as ViewConfig).longPressTimeoutMillis()
                    started = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                val onLongClick = player.onLongClick
                if (onLongClick != null) {
                    onLongClick.invoke()
                }
                if (player.hapticsEnabled) {
                    (NodeLocals.readLocal(player, Locals.HAPTIC_FEEDBACK) as PlatformHaptics).perform(0)
                }
                // The press is marked handled, and then its job is cancelled and its job and start
                // are cleared, so no pending press state remains once the long press has fired.
                player.pressHandled = true
                val pressJob = player.pressJob
                if (pressJob != null) {
                    pressJob.cancel(null)
                }
                player.pressJob = null
                player.pressStart = null
                return Unit
            }
            1 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timeout = (NodeLocals.readLocal(player, Locals.VIEW_CONFIGURATION) as ViewConfig).longPressTimeoutMillis()
                    started = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                val onLongClick = player.onLongClick
                if (onLongClick != null) {
                    onLongClick.invoke()
                }
                if (player.hapticsEnabled) {
                    (NodeLocals.readLocal(player, Locals.HAPTIC_FEEDBACK) as PlatformHaptics).perform(0)
                }
                // Mirrors variant 0 on the key-press fields, so pointer and key long presses keep
                // separate state.
                player.keyPressHandled = true
                val keyPressJob = player.keyPressJob
                if (keyPressJob != null) {
                    keyPressJob.cancel(null)
                }
                player.keyPressJob = null
                player.keyPressStart = null
                return Unit
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timeout = (NodeLocals.readLocal(player, Locals.VIEW_CONFIGURATION) as ViewConfig).longPressTimeoutMillis()
                    started = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // Variant 2 stops after the callback: it gives no haptics and leaves the press
                // state alone.
                val onLongClick = player.onLongClick
                if (onLongClick != null) {
                    onLongClick.invoke()
                }
                return Unit
            }
        }
    }
}
