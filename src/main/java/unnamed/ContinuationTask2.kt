/*
 * Runs one of nine suspendable jobs, chosen by caseIndex, as a two-step state machine over the
 * source and argument it is given. A caller enters through o, which builds a fresh instance with q
 * and then calls s. On the first call s casts source and argument to the types its case needs,
 * sets invoked and hands the work to a dispatcher call, a scheduler or a wait, returning the
 * suspended marker if that call suspends. When s runs again with invoked set, it finishes the
 * remaining steps and returns unit, or the raw result in case 4. Cases 3 and 7 take a pending seek
 * position from a shared holder, bound it by the media length, apply it to a player and clear the
 * holder.
 */
package unnamed

import java.time.Instant
// Names that mean other things elsewhere in the tree, bound here to what these cases read.
import unnamed.ChannelUseCase as EntryViewModel
import unnamed.RoomSuspendCalls as s83
import unnamed.SyncRequestModel as SyncViewModel
import unnamed.SyncRequestTask as SyncTask
import unnamed.PlayerSessionState as StreamPlayerState
import unnamed.PlayerViewModel2 as StreamPlayerViewModel
import unnamed.ReplayPositions as StreamMedia

/**
 * Suspend block shared by several view models; [caseIndex] selects which block runs.
 */
class ContinuationTask2 : v36, c02 {
    /**
     * Picks the branch in both q and s. Values 0 to 7 each have their own branch, and any other
     * value takes the final branch. The third constructor always supplies 8.
     */
    val caseIndex: Byte
    /**
     * Cast in s to the type the chosen case expects, so a source that does not match caseIndex
     * throws a ClassCastException on the first call to s.
     */
    val source: Any?
    val argument: Any?
    var invoked: Boolean = false
    /**
     * Holds an id that most cases pass on to their work. Cases 3 and 7 overwrite it with the
     * pending seek position so that the resumed call can read that position back.
     */
    var timeMillis: Long = 0

    /**
     * Used for cases 3 and 7, which need no time value up front. timeMillis stays 0 until s stores
     * the pending position.
     */
    constructor(
        source: wq6,
        argument: kv3,
        completion: rr0?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.source = source
        this.argument = argument
    }

    /**
     * General form used by q for cases 0, 1, 2, 4, 5 and 6, and by case 6 of s to build a nested
     * case-2 task.
     */
    constructor(
        source: Any?,
        timeMillis: Long,
        argument: Any?,
        completion: rr0?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.source = source
        this.argument = argument
        this.timeMillis = timeMillis
    }

    /**
     * Always sets caseIndex to 8, which s handles in its else branch.
     */
    constructor(
        source: SyncViewModel,
        argument: SyncRequest?,
        timeMillis: Long,
        completion: rr0?
    ) : super(2, completion) {
        this.caseIndex = 8
        this.source = source
        this.argument = argument
        this.timeMillis = timeMillis
    }

    /**
     * Builds a new instance bound to completion and starts it by calling s with kl6.a. scope
     * reaches q as value, which q never reads.
     */
    override fun o(scope: Any?, completion: Any?): Any? =
        (q(completion as rr0, scope) as ContinuationTask2).s(kl6.a)

    /**
     * Copies source, argument and caseIndex into a fresh instance, and timeMillis for all cases
     * except 3 and 7, so every run starts with invoked false.
     */
    override fun q(completion: rr0?, value: Any?): rr0 =
        when (caseIndex) {
            (0).toByte() -> ContinuationTask2(
                source,
                timeMillis,
                argument,
                completion,
                0
            )
            (1).toByte() -> ContinuationTask2(
                source,
                timeMillis,
                argument,
                completion,
                1
            )
            (2).toByte() -> ContinuationTask2(
                source,
                timeMillis,
                argument,
                completion,
                2
            )
            (3).toByte() -> ContinuationTask2(source as wq6, argument as kv3, completion, 3)
            (4).toByte() -> ContinuationTask2(source, timeMillis, argument, completion, 4)
            (5).toByte() -> ContinuationTask2(source, timeMillis, argument, completion, 5)
            (6).toByte() -> ContinuationTask2(
                source,
                timeMillis,
                argument,
                completion,
                6
            )
            (7).toByte() -> ContinuationTask2(source as wq6, argument as kv3, completion, 7)
            else -> ContinuationTask2(source as SyncViewModel, argument as SyncRequest?, timeMillis, completion)
        }

    /**
     * Called once to start the work and again after a suspension. The invoked flag tells the two
     * calls apart.
     */
    override fun s(result: Any?): Any? {
        val unit: Any? = kl6.a
        // Compared by identity (===) with what each callee returns, to decide whether s must
        // itself return it and wait to be called again.
        val suspended = ct0.COROUTINE_SUSPENDED
        return when (caseIndex) {
            (0).toByte() -> {
                if (invoked) {
                    if (invoked) {
                        dd4.r(result)
                        unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    dd4.r(result)
                    val repository = (source as ItemViewModel).repository
                    val id = timeMillis
                    val change = argument as ItemChange?
                    invoked = true
                    // If the dispatched task suspends, s returns the marker and is later
                    // re-entered with invoked true, which returns unit.
                    val outcome = nm2.a0(repository.dispatcher, IdValueTask(repository, id, change, null, 2), this)
                    if (outcome === suspended) suspended else unit
                }
            }
            (1).toByte() -> {
                if (invoked) {
                    if (invoked) {
                        dd4.r(result)
                        unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    dd4.r(result)
                    val repository = (source as EntryViewModel).repository
                    val id = timeMillis
                    val text = argument as String?
                    invoked = true
                    // Same start-and-resume pattern as case 0, with a String argument.
                    val outcome = nm2.a0(repository.dispatcher as us0, IdValueTask(repository, id, text, null, 3), this)
                    if (outcome === suspended) suspended else unit
                }
            }
            (2).toByte() -> {
                if (invoked) {
                    if (invoked) {
                        dd4.r(result)
                        unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    dd4.r(result)
                    val dao = (source as ItemRepository).dao
                    val id = timeMillis
                    val minutes = argument as Int?
                    val seconds: Int? = if (minutes != null) minutes * 60 else null
                    invoked = true
                    val outcome = s83.D0(this, dao.database, false, true, ItemDaoQuery(seconds, id, 0))
                    if (outcome === suspended) suspended else unit
                }
            }
            (3).toByte() -> {
                // Shared holder of the latest requested seek position; it is cleared after the
                // request is handled.
                val state = argument as kv3
                val position: Long
                if (invoked) {
                    if (!invoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = timeMillis
                    dd4.r(result)
                } else {
                    dd4.r(result)
                    // A null pending value ends the case at once without setting invoked, leaving
                    // the holder as it is.
                    val pending = state.value as Long? ?: return unit
                    // Stored in the field because the local position does not survive a
                    // suspension; the resumed branch reads timeMillis instead.
                    timeMillis = pending
                    position = pending
                    invoked = true
                    // Debounce the seek request before applying it.
                    if (lg7.q(650L, this) === suspended) {
                        return suspended
                    }
                }
                val controller = (source as StreamPlayerViewModel).controller
                val player = controller.player
                val playerState = controller.state
                val media = (playerState.value as StreamPlayerState).media
                if (media != null) {
                    // Upper bound keeps 5000 ms back from the media end. A duration of 60000 gives
                    // 55000, and a duration under 5000 gives a negative value, which is replaced
                    // by 0.
                    val maxPosition = media.duration() - 5000L
                    val target = cf4.r(position, 0L, if (maxPosition < 0L) 0L else maxPosition)
                    val duration = player.duration()
                    if (duration != null) {
                        val segmentStart = controller.segmentStart
                        // Seek inside the loaded segment when the target falls within it.
                        if (target >= segmentStart && target - segmentStart < duration) {
                            player.seekTo(target - controller.segmentStart)
                            // Rereads the current value and calls m with a copy carrying the new
                            // position, repeating until m returns true.
                            while (true) {
                                val value = playerState.value
                                if (playerState.m(
                                        value,
                                        StreamPlayerState.copy(
                                            value as StreamPlayerState, null, null, 0, 0, null, null, 0, false, false, null,
                                            StreamMedia.withPosition(media, target), false, 0, 0, false, null, 64511
                                        )
                                    )
                                ) {
                                    break
                                }
                            }
                            state.value = null
                            return unit
                        }
                    }
                    // Reached when the player reports no duration or the target lies outside the
                    // loaded segment. The stream is reloaded starting at target, and nothing
                    // happens if no stream is loaded.
                    val loadedStream = controller.loadedStream
                    if (loadedStream != null) {
                        controller.load(loadedStream.source.id, media.type, media.url, media.id, target)
                    }
                }
                // Clearing the holder on every path that reaches here means a handled request is
                // not applied a second time.
                state.value = null
                unit
            }
            (4).toByte() -> {
                if (invoked) {
                    if (invoked) {
                        dd4.r(result)
                        // Unlike the other cases, the resumed call returns the incoming result
                        // itself rather than unit.
                        result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    dd4.r(result)
                    val scheduler = source as EventScheduler
                    val id = timeMillis
                    val update = EventTimeUpdate(scheduler, id, argument as Instant?, null)
                    invoked = true
                    // The value from runUpdate, including the suspended marker, becomes the return
                    // value of s unchanged.
                    scheduler.runUpdate(id, update, this)
                }
            }
            (5).toByte() -> {
                val viewModel = source as DetailViewModel
                if (invoked) {
                    if (!invoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dd4.r(result)
                } else {
                    dd4.r(result)
                    val repository = viewModel.repository
                    val id = timeMillis
                    val text = argument as String?
                    invoked = true
                    if (nm2.a0(repository.dispatcher, DetailTextUpdate(repository, id, text, null), this) === suspended) {
                        return suspended
                    }
                }
                // Runs on both the direct path and the resumed path, always with the id kept in
                // timeMillis.
                viewModel.refresher.refresh(timeMillis)
                unit
            }
            (6).toByte() -> {
                if (invoked) {
                    if (invoked) {
                        dd4.r(result)
                        unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    dd4.r(result)
                    val itemRepository = (source as DetailViewModel).itemRepository
                    val id = timeMillis
                    val minutes = argument as Int?
                    invoked = true
                    // Delegates to a nested case-2 task with itemRepository as its source, so the
                    // minutes-to-seconds conversion happens there.
                    val outcome = nm2.a0(
                        itemRepository.dispatcher,
                        ContinuationTask2(itemRepository, id, minutes, null, 2),
                        this
                    )
                    if (outcome === suspended) suspended else unit
                }
            }
            (7).toByte() -> {
                val state = argument as kv3
                val position: Long
                if (invoked) {
                    if (!invoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = timeMillis
                    dd4.r(result)
                } else {
                    dd4.r(result)
                    val pending = state.value as Long? ?: return unit
                    timeMillis = pending
                    position = pending
                    invoked = true
                    // Debounce the seek request before applying it.
                    if (lg7.q(650L, this) === suspended) {
                        return suspended
                    }
                }
                val controller = (source as VideoPlayerViewModel).controller
                val player = controller.player
                var target = 0L
                // Example: with a duration of 5000, the upper bound is 4000, so a position of 7000
                // becomes 4000. With no duration, a position of -50 leaves target at 0 and 7000
                // stays 7000.
                val duration = player.duration()
                if (duration != null) {
                    val maxPosition = duration - 1000L
                    target = cf4.r(position, 0L, if (maxPosition < 0L) 0L else maxPosition)
                } else if (position >= 0L) {
                    target = position
                }
                player.seekTo(target)
                // Kept equal to the position sent to the player, so the controller and the state
                // copy below agree.
                controller.position = target
                val playerState = controller.state
                while (true) {
                    val value = playerState.value
                    if (playerState.m(
                            value,
                            VideoPlayerState.copy(value as VideoPlayerState, null, null, false, 0, false, null, target, null, 0, 7679)
                        )
                    ) {
                        break
                    }
                }
                // Clears the pending request after the seek, matching case 3.
                state.value = null
                unit
            }
            else -> {
                if (invoked) {
                    if (invoked) {
                        dd4.r(result)
                        unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    dd4.r(result)
                    val repository = (source as SyncViewModel).repository
                    val request = argument as SyncRequest?
                    val id = timeMillis
                    invoked = true
                    // Same pattern with the request and id handed to SyncTask on the repository's
                    // dispatcher.
                    if (nm2.a0(repository.dispatcher as us0, SyncTask(request, repository, id, null, 2), this) === suspended) {
                        suspended
                    } else {
                        unit
                    }
                }
            }
        }
    }
}
