package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

// Joins of the player part (the player screens, PlayerUtils, PlayerOverlayKt, PlayerComposables)
// under the names their files use.

/** The composer's empty-slot marker (Composer.Empty) under the name the player files compare with. */
object Slots {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** A LaunchedEffect block (scope, continuation) as the player and guide files cast their effects to. */
interface SuspendBlock : SuspendFunction2

/**
 * The player files' effect blocks (a LaunchedEffect block, cast as EffectBlock): kind 7, the error
 * overlay's focus (PlayerOverlayKt: the retry button's requester takes the focus when an error
 * shows); kinds 20-22, PremiumScreens' focus effects (a BiOperation there). Other merged effect
 * classes extend it (EffectLambda).
 */
open class EffectBlock protected constructor(@JvmField protected val kind: Byte, private val focus: FocusRequester?) : PlayerEffect(), SuspendBlock, BiOperation {
    constructor(focus: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(kind, focus)

    override suspend fun run(scope: CoroutineScope) {
        try {
            focus?.requestFocus()
        } catch (_: IllegalStateException) {
            // The requester is not attached yet (the overlay left the composition).
        }
    }
}

/**
 * More effect blocks of the player files, by kind: 17 (PlayerComposables' preview host) clears the
 * host's pending flag once it has been seen, 29 (PlayerUtils.PlayerOverlay) hides the message of a
 * [PlayerSession] three seconds after it was shown.
 */
class EffectLambda(kind: Byte, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val target: Any?,
    private val flag: MutableState<Any?>? = null) : EffectBlock(kind, null) {
    override suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> {
                val session = target as PlayerSession
                if (session.message.value == null) return
                delay(PlayerSession.SHOWN_MS)
                session.message.value = null
            }
            else -> {
                if (flag?.value == true) {
                    delay(300L)
                    flag.value = false
                }
            }
        }
    }
}

/** A view model store owner's default factory and extras, and LocalViewModelStoreOwner.current. */
object StoreOwners {
    @JvmStatic fun defaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory = ViewModelUtils.factoryOf(owner)

    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = ViewModelUtils.extrasOf(owner)

    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = viewModelStoreOwnerOf(composer)
}

/** A row of the player's stats panel (PlayerUtils): the label and the value. */
class StatRow(@JvmField val first: Any?, @JvmField val second: Any?)

// ---- KeyAndSubtitleHandler's holders of kotlin-stdlib functions (the names it calls) ----

/** kotlin's String.take (a string cut to at most n characters). */
object StringExtensions {
    @JvmStatic fun truncate(text: String, limit: Int): String = text.take(limit)
}

/** kotlin's Iterable.toList and toSet. */
object CollectionExtensions {
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
}

/** kotlin's coerceIn for Float, Int and Long. */
object MathRanges {
    @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun clampLong(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}

/** kotlin's Float.roundToInt and listOf(element). */
object CollectionsJVM {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun singletonListOf(element: Any?): List<Any?> = listOf(element)
}

/** kotlin's COROUTINE_SUSPENDED marker. */
object CoroutineMarkers {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** PlayerScreenContent's (a channel row's) logo and programme progress under the names it calls. */
object y90 {
    /** The channel logo (DeckJoins' ChannelLogo); a null scale fits the logo in its box. */
    @JvmStatic fun c(logoUrl: String?, name: String?, modifier: androidx.compose.ui.Modifier, scale: androidx.compose.ui.layout.ContentScale?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        compose(composer) { ChannelLogo(logoUrl, name ?: "", modifier, scale ?: androidx.compose.ui.layout.ContentScale.Fit) }
    }

    /** The share of the current programme already aired (0 to 1), as a thin bar. */
    @JvmStatic fun e(progress: Float, modifier: androidx.compose.ui.Modifier, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        compose(composer) { androidx.compose.material3.LinearProgressIndicator(progress = { progress }, modifier = modifier) }
    }
}
