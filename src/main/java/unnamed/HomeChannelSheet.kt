package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lorreza.zapo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The modern home's channel sheet (ModernHomeActions.onChannelActions: a channel tile's long press,
 * HomeActionDispatcher through ProgramListContent): the action sheet that the channel tabs open
 * (CoroutineFunctions.ChannelsScreen through i04.e), on the tile's channel as the channel lists
 * read it (t60) and with the tabs' view model (bc0) of the tile's row filter: play, favourite,
 * hide, choose guide, lock (with its PIN dialogs), the recent row's remove, the favourites' order,
 * and details (ChannelCommandHandler kind 4, as the channel tabs join them).
 */
class HomeChannelSheet(private val stack: BackStack, private val scope: CoroutineScope, private val database: AppDatabase) {
    /** The sheet's channel (a t60), null while it is closed, and the row's filter. */
    private val channel = mutableStateOf<Any?>(null)
    private val filter = mutableStateOf<ChannelFilter>(AllChannels)
    private val pinChannel = mutableStateOf<Any?>(null)
    private val guideChannel = mutableStateOf<Any?>(null)
    private val counter = mutableIntStateOf(0)

    /** A tile's long press (its Channel2 and its row's filter): the sheet opens once the channel's row is read. */
    fun open(tile: Any?, rowFilter: Any?) {
        val id = (tile as? Channel2)?.id ?: return
        scope.launch {
            val item = runDbSuspending(database, true, false) { c ->
                c.queryList(CHANNEL_SQL, id) { row ->
                    ChannelItem(
                        row.getLong(0), row.getLong(1), row.getText(2), row.getText(3), row.textOrNull(4), row.textOrNull(5),
                        row.intOrNull(6), row.textOrNull(7), row.getLong(8) != 0L, row.getLong(9) != 0L, row.getLong(10) != 0L,
                        row.intOrNull(11), null, row.textOrNull(12),
                    )
                }.firstOrNull()
            } ?: return@launch
            filter.value = rowFilter as? ChannelFilter ?: AllChannels
            channel.value = item
        }
    }

    /** The sheet and its dialogs, as ChannelsScreen composes them; play goes to the home's onPlayChannel. */
    @Composable
    fun Show(actions: ModernHomeActions) {
        val composer = currentComposer
        val context = LocalContext.current
        val filter = filter.value
        val model: bc0 = viewModel(key = filter.toString(), factory = viewModelFactory { initializer { t(filter, 17).b(context.applicationContext) as bc0 } })
        val pinDialog = cf4.H(composer)
        val lockState = x37.F(model.h, composer)
        val snackbar = ch4.D(composer)
        val hiddenMessage = stringResource(R.string.designsystem_channel_hidden)
        ch4.j(snackbar, null, null, composer, 0)
        val selected = channel.value as t60?
        if (selected != null) {
            val dismiss = x70(channel, counter, 4)
            val entries = iz2(6)
            entries.add(u60(R.drawable.ic_sky_guide, dr(selected, guideChannel, channel, 4), stringResource(R.string.channels_choose_guide)))
            entries.add(u60(R.drawable.ic_sky_lock, za0(selected, pinDialog, model, channel, lockState, pinChannel, counter),
                stringResource(if (selected.j) R.string.channels_unlock else R.string.channels_lock)))
            if (filter == HistoryChannels) entries.add(u60(R.drawable.ic_sky_delete, ab0(model, selected, dismiss, 0), stringResource(R.string.designsystem_recent_remove)))
            if (filter == FavoriteChannels) {
                entries.add(u60(R.drawable.ic_sky_arrow_back, ra0(model, selected, 2), stringResource(R.string.channels_move_up)))
                entries.add(u60(R.drawable.ic_sky_chevron_right, ra0(model, selected, 3), stringResource(R.string.channels_move_down)))
            }
            val details = c02 { item, _ -> ChannelCommandHandler(stack, 4.toByte()).invoke((item as t60).a) }
            i04.e(selected, bb0(actions.onPlayChannel, selected, filter, channel, 0), ab0(model, selected, dismiss, 1),
                ed(model, selected, snackbar, hiddenMessage, dismiss), dismiss, entries, bb0(details, selected, filter, channel, 1), composer, 24576, 0)
        }
        val pinTarget = pinChannel.value as t60?
        if (pinTarget != null) {
            val createPin = remember(model) { fb0(3, model, bc0::class.java, "createPin", "createPin(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0) }
            cf4.a(createPin, cb(model, pinTarget, pinChannel, counter, 1), x70(pinChannel, counter, 2), false, composer, 384, 8)
        }
        val unlock = remember(model) { gb0(2, model, bc0::class.java, "unlock", "unlock(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0) }
        cf4.g(pinDialog, unlock, null, composer, 0)
        val guideTarget = guideChannel.value as t60?
        if (guideTarget != null) {
            val loadGuides = remember(model) { l(1, model, bc0::class.java, "guideChannels", "guideChannels(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11) }
            ow0.k(guideTarget.d, loadGuides, m8(model, guideTarget, guideChannel, counter, 2), x70(guideChannel, counter, 3), composer, 3072)
        }
    }

    companion object {
        /** The home's sheet, with the screen's coroutine scope and the app's database. */
        @Composable
        fun rememberFor(stack: BackStack): HomeChannelSheet {
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            return remember(stack) { HomeChannelSheet(stack, scope, (Queries.componentOf(context) as AppGraph).databaseProvider.get() as AppDatabase) }
        }

        /** One channel as the channel lists read it (their columns but the guide's logo), by its id. */
        private const val CHANNEL_SQL =
            "SELECT c.id, c.providerId, c.stableKey, COALESCE(u.customName, c.name), c.logoUrl, cat.name, c.tvgChno, c.tvgId, " +
                "(f.stableKey IS NOT NULL), (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)), " +
                "(c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL), c.catchupDays, c.quality FROM channel c " +
                "JOIN provider p ON p.id = c.providerId " +
                "LEFT JOIN category cat ON cat.id = c.categoryId " +
                "LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId " +
                "LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey " +
                "LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey " +
                "WHERE c.id = ?"
    }
}
