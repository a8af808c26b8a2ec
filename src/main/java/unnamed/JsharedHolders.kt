@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.lorreza.zapo.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// Holders of Compose, paging, coroutine and error calls under the short names the shared holders
// (CoroutineFunctions and the merged lambdas) and kcore's screens use.

/** Adaptive grid columns of at least [minSize] dp (GridCells.Adaptive). */
class y32(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

/** A lazy grid's state (LazyGridState) as the channel grid holds it. */
class ju2(@JvmField val state: LazyGridState)

/** The loading state of a paged list that is not loading (paging's LoadState.NotLoading). */
class g23(@JvmField val endOfPaginationReached: Boolean)

/** Any other loading state (loading or failed). */
class PagedLoad(@JvmField val state: LoadState)

/** A paged list's load states as the screens read them: a the refresh state (a g23 when not loading). */
class PagedLoadStates(@JvmField val a: Any)

/**
 * A paged list collected in composition (paging-compose's LazyPagingItems) as the Java screens
 * read it: b() the item count, c(i) the item at i (which tells paging it is shown), e(i) the item
 * without that, d() the load states.
 */
class kw2(@JvmField val items: LazyPagingItems<Any>) {
    fun b(): Int = items.itemCount

    fun c(index: Int): Any? = items[index]

    fun e(index: Int): Any? = items.peek(index)

    fun d(): PagedLoadStates {
        val refresh = items.loadState.refresh
        return PagedLoadStates(if (refresh is LoadState.NotLoading) g23(refresh.endOfPaginationReached) else PagedLoad(refresh))
    }

    fun refresh() = items.refresh()

    fun retry() = items.retry()

    /** One paged list is one kw2 (a new wrapper each composition must not restart effects keyed on it). */
    override fun equals(other: Any?): Boolean = other is kw2 && other.items === items

    override fun hashCode(): Int = System.identityHashCode(items)
}

/** collectAsLazyPagingItems under its short name: Kotlin callers get LazyPagingItems, Java callers a kw2. */
object mw2 {
    @JvmSynthetic
    fun a(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> = composeValue(composer) {
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<androidx.paging.PagingData<Any>>).collectAsLazyPagingItems()
    }

    @JvmStatic @JvmName("a")
    fun aForJava(flow: Flow<*>, composer: Composer): kw2 = kw2(a(flow, composer))
}

/** Lazy grid and JSON null helpers under their short names. */
object d87Grid {
    /** LazyVerticalGrid in the compiled argument order; columns a GridCells, state a LazyGridState or ju2 (none: remembered). */
    fun grid(
        columns: Any, modifier: Modifier?, state: Any?, padding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer,
    ) = compose(composer) {
        val gridState = when (state) {
            is LazyGridState -> state
            is ju2 -> state.state
            else -> rememberLazyGridState()
        }
        @Suppress("UNCHECKED_CAST")
        val body = content as Function1<LazyGridScope, Unit>
        LazyVerticalGrid(
            columns = columns as GridCells,
            modifier = modifier ?: Modifier,
            state = gridState,
            contentPadding = padding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            flingBehavior = (flingBehavior as? FlingBehavior) ?: ScrollableDefaults.flingBehavior(),
        ) { body.invoke(this) }
    }
}

/** Errors and checks under their short names. */
object jz0 {
    /** error(prefix + value): IllegalStateException. */
    @JvmStatic fun h(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** An index out of bounds (IndexOutOfBoundsException with the message). */
    @JvmStatic fun i(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** The end of a resumed call's result check: nothing more to do. */
    @JvmStatic fun f() {}
}

/** Colour and coroutine helpers under their short names. */
object x85 {
    /** A colour in another colour space converted to sRGB, packed. */
    @JvmStatic fun Y(color: Long): Long = packed(color(color).convert(ColorSpaces.Srgb))

    /** Color(argb) packed. */
    @JvmStatic fun d(argb: Long): Long = packed(Color(argb))

    /** Hides a bottom sheet (SheetState.hide) in the caller's coroutine; any other state: nothing to do. */
    @JvmStatic fun U(state: Any?, mask: Int, continuation: kotlin.coroutines.Continuation<*>): Any? = JsharedSuspendCalls.hideSheet(state, continuation)

    /** Room's withTransactionContext(db) { block() } in the caller's coroutine (the block a suspend function in its compiled form). */
    @JvmStatic fun d0(continuation: kotlin.coroutines.Continuation<*>, block: Function1<*, *>, db: androidx.room.RoomDatabase): Any? =
        JsharedSuspendCalls.transaction(db, block, continuation)
}

/** Screen states and helpers under their short names. */
object ow0 {
    /**
     * A screen's empty state: the icon over the title and the body text, and optional actions
     * below (a composable); mask bit 3 leaves the modifier out, bit 4 the actions.
     */
    @JvmStatic fun h(icon: Int, title: String, body: String, modifier: Modifier?, actions: Function2<*, *, *>?, composer: Composer, changed: Int, mask: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        @Suppress("UNCHECKED_CAST")
        val buttons = if (mask and 16 != 0) null else actions as Function2<Composer, Int, Unit>?
        compose(composer) {
            Column(
                (if (mask and 8 == 0 && modifier != null) modifier else Modifier).fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(icon), contentDescription = null, tint = color(colors.textSecondary), modifier = Modifier.size(48.dp))
                Text(title, style = typography.title, color = color(colors.textPrimary), textAlign = TextAlign.Center)
                Text(body, style = typography.body, color = color(colors.textSecondary), textAlign = TextAlign.Center)
                if (buttons != null) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) { buttons.invoke(androidx.compose.runtime.currentComposer, 0) }
                }
            }
        }
    }

    /**
     * The "choose guide" dialog of a channel: the guide's channels come from loadGuides (a suspend
     * function in its compiled form); "automatic" (null) comes first; a pick goes to onSelect.
     */
    @JvmStatic fun k(name: String, loadGuides: Function1<*, *>, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) = compose(composer) {
        @Suppress("UNCHECKED_CAST")
        val load = loadGuides as Function1<kotlin.coroutines.Continuation<Any?>, Any?>
        val options by produceState<List<Any?>>(listOf(null), loadGuides) {
            val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { c -> load.invoke(c) } as? List<*>
            value = listOf<Any?>(null) + (loaded ?: emptyList<Any?>())
        }
        val automatic = stringResource(R.string.channels_guide_automatic)
        ChoiceDialog(
            title = stringResource(R.string.channels_choose_guide) + if (name.isNotEmpty()) " \u00b7 $name" else "",
            options = options,
            selected = null,
            label = { option -> option?.toString() ?: automatic },
            onSelect = { option ->
                @Suppress("UNCHECKED_CAST")
                (onSelect as Function1<Any?, Any?>).invoke(option)
            },
            onDismiss = { onDismiss.invoke() },
        )
    }

    /** A modifier node's read of a composition local, for the focus restorer copy in CoroutineFunctions (which nothing reaches): none. */
    @JvmStatic fun z(node: Any?, local: Any?): Any? = null

    /** A key's code from an Android key code (Compose's Key(nativeKeyCode)). */
    @JvmStatic fun n(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
}
