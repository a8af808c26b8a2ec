package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.useWriterConnection
import kotlin.coroutines.Continuation

/**
 * Effect blocks (merged set of suspend lambdas; the second argument is the continuation slot).
 * Case 28: once the channel picker's channels have loaded, focus moves to its search field.
 * Case 27: ComposeUtils.collectInteractionAsState: follows the interaction source's focus
 * interactions into the state (true while focused).
 * The mode-less form is Room's transaction body of ComposeUtils.withTransaction: the block runs in
 * an immediate transaction on the writer connection.
 */
class k private constructor(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : SuspendCall(), c02 {
    constructor(mode: Byte, continuation: Any?, focusRequester: FocusRequester, channelsState: MutableState<*>) :
        this(mode.toInt(), focusRequester, channelsState)

    constructor(mode: Byte, continuation: Any?, interactionSource: InteractionSource, state: MutableState<*>) :
        this(mode.toInt(), interactionSource, state)

    constructor(continuation: Any?, block: oz1, db: v85) : this(mode = -1, first = block, second = db)

    /** The channel picker's focus request, as SkyUiKt reads it. */
    val focusRequester: FocusRequester get() = first as FocusRequester
    val channelsState: MutableState<*> get() = second as MutableState<*>

    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun body(receiver: Any?): Any? {
        when (mode) {
            28 -> if (channelsState.value != null) focusRequester.requestFocus()
            27 -> {
                val state = second as MutableState<Any?>
                val focused = ArrayList<FocusInteraction.Focus>()
                (first as InteractionSource).interactions.collect { interaction ->
                    when (interaction) {
                        is FocusInteraction.Focus -> focused.add(interaction)
                        is FocusInteraction.Unfocus -> focused.remove(interaction.focus)
                    }
                    state.value = focused.isNotEmpty()
                }
            }
            -1 -> {
                val block = first as suspend () -> Any?
                return (second as RoomDatabase).useWriterConnection { transactor ->
                    transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) { block() }
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
