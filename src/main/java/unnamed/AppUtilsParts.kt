package unnamed

import android.os.Trace
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.media3.common.Player
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

// The app pieces of the merged holder AppUtils: the IPTV subscription's expiry status, the
// composables' restart blocks and effects, and the lambdas of its produceState and player-listen
// helpers, written from AppUtils' calls.

/** A provider's subscription end (provider.expiresAt, epoch ms) as the instant AppUtils compares. */
val ProviderRecord.expiryDate: Instant? get() = expiresAt?.let { Instant.ofEpochMilli(it) }

/**
 * The subscription whose expiry banner is shown and since when (elapsedRealtime ms): each
 * subscription gets one 10 s window per process, however often its banner is recomposed.
 */
object SubscriptionCache {
    @JvmField var trackedId: Long? = null
    @JvmField var trackedSince: Long = 0L
}

/** drawExpiryCountdown's effect: once [remainingMs] have passed, [finished] turns true. */
class CountdownEffect(
    private val remainingMs: Long,
    private val finished: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : c02 {
    @Suppress("UNCHECKED_CAST")
    override fun o(p0: Any?, p1: Any?): Any? = (suspend {
        delay(remainingMs)
        finished.value = true
    }).startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
}

/** drawAnimatedCounter's semantics: the button's content description. */
class SemanticsLabel(private val label: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        (p0 as SemanticsPropertyReceiver).contentDescription = label
        return Unit
    }
}

/**
 * produceState's effect (kind 0 to 3: the forms without, with one, two and many keys): runs
 * [producer] with [state] as its ProduceStateScope in the effect's coroutine.
 */
class et5(
    private val producer: c02,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? =
        producer.o(StateProducerScope(state, (p0 as CoroutineScope).coroutineContext), p1)
}

/** The ProduceStateScope a producer runs in: the state itself, in the effect's coroutine context. */
private class StateProducerScope<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** What listenOnPlayerThread calls for each batch of player events: (player, events). */
interface PlayerEventCallback : c02

/** The player listener of listenUntilCancelled: hands each batch of events on; a failure ends the listening. */
class PlayerEventListener(private val onEvent: c02, private val continuation: CancellableContinuation<Nothing>) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        try {
            onEvent.o(player, events)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }
}

/** listenUntilCancelled's cancellation hook: the listener in [listenerRef] is removed by its finally block, so nothing is left to do. */
class ListenerCancellation(@Suppress("UNUSED_PARAMETER") listenerRef: w35, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = Unit
}

/** A mutable reference a lambda captures (kotlin's Ref.ObjectRef; its element is u). */
class w35 {
    @JvmField var u: Any? = null
}

/** android.os.Trace.isEnabled (API 29) under its holder's name. */
object be6 {
    @JvmStatic fun c(): Boolean = Trace.isEnabled()
}

// The restart blocks of AppUtils' composables: each composes its function again with the
// arguments it was called with (the changed flags marked forced).

class StatusIndicatorRestarter(private val isNew: Boolean, private val color: Long, private val modifier: tp3, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.drawStatusIndicator(isNew, color, modifier, composer, Preconditions3.keyOf(changed or 1))
}

/** Kinds 0 (the early return of a zero count) and 1 restart alike. */
class SignedCountRestarter(private val count: Int, private val modifier: tp3, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.drawSignedCount(count, Preconditions3.keyOf(changed or 1), composer, modifier)
}

class LabeledBadgeRestarter(private val isNew: Boolean, private val label: String, private val color: Long, private val dp: Float, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.drawLabeledBadge(isNew, label, color, dp, composer, Preconditions3.keyOf(changed or 1))
}

class AnimatedCounterRestarter(
    private val isPositive: Boolean, private val seconds: Int, private val label: String, private val onConfirm: ActionCallback,
    private val size: Float, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.drawAnimatedCounter(isPositive, seconds, label, onConfirm, size, composer, Preconditions3.keyOf(changed or 1))
}

/** Kinds 0 (no expiry date) and 1 restart alike. */
class ExpiryCountdownRestarter(private val subscription: ProviderRecord, private val modifier: tp3, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.drawExpiryCountdown(subscription, modifier, composer, Preconditions3.keyOf(changed or 1))
}

/** Kinds 1 (no expiry date) and 2 restart alike. */
class SubscriptionStatusRestarter(private val subscription: ProviderRecord?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.drawSubscriptionStatus(subscription, composer, Preconditions3.keyOf(changed or 1))
}
