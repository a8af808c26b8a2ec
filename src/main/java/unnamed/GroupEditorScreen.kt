package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The group editor (Home's "Edit groups", EditGroupsRoute; ComposeLambda kind 8 is its restart
 * block, under the name TimeFormatter.timeLabel): the provider's live groups in the user's order,
 * hidden and locked ones too. A group opens its menu (GroupMenuContent: rename, show or hide, lock
 * or unlock, the moves); rename opens the name field (SwitchableComposeLambda kind 7, confirmed by
 * SwitchLambda kind 11). Unlocking a group while the parental lock is on waits for the PIN
 * (GroupState, whose prompt checks it with verifyPin); locking one without a PIN set asks first.
 */
object GroupEditorScreen {
    @JvmStatic
    fun show(onBack: ActionCallback, verifyPin: SuspendFunction2, viewModel: PlaybackViewModel, composer: Composer, changed: Int) =
        compose(composer) { Content(onBack, verifyPin, viewModel) }

    @Composable
    private fun Content(onBack: ActionCallback, verifyPin: SuspendFunction2, viewModel: PlaybackViewModel) {
        val colors = currentComposer.consume(ThemeLocals.colors)
        val typography = currentComposer.consume(ThemeLocals.typography)
        val groups = viewModel.items.collectAsState()
        // The parental lock's state (PlayState: a PIN set, entered), as the menu's lock entry reads it.
        val context = LocalContext.current
        val monitor = remember(context) { (Queries.entryPointOf(context) as AppGraph).playbackMonitor.get() }
        val parental = remember { mutableStateOf(monitor.state.value) }
        LaunchedEffect(monitor) { monitor.state.collect { parental.value = it } }
        val gate = remember { GroupState() }
        val menuGroup: MutableState<Any?> = remember { mutableStateOf(null) }
        val renameGroup: MutableState<Any?> = remember { mutableStateOf(null) }
        val lockIds: MutableState<Any?> = remember { mutableStateOf(null) }
        val movedId: MutableState<Any?> = remember { mutableStateOf(null) }
        val top: MutableState<Any?> = remember { mutableStateOf(null) }
        val list: MutableState<Any?> = remember { mutableStateOf(null) }
        list.value = groups.value
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ActionButtons.iconButton(R.drawable.ic_sky_arrow_back, stringResource(R.string.designsystem_back), onBack, null, 0L, 0L, currentComposer, 0, 56)
                Text(stringResource(R.string.home_edit_groups), color = color(colors.textPrimary), style = typography.title)
            }
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(groups.value, key = { it.id }) { group ->
                    val status = if (group.locked) stringResource(R.string.designsystem_locked) else group.itemCount.toString()
                    val described = remember(group, status) { SwitchLambda(group, status, null, 10.toByte()) }
                    Row(
                        Modifier.fillMaxWidth().semantics { described.invoke(this) }.clickable { menuGroup.value = group }
                            .padding(horizontal = 12.dp, vertical = 10.dp).alpha(if (group.hidden) 0.5f else 1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(group.name, Modifier.weight(1f), color = color(colors.textPrimary), style = typography.body)
                        if (group.locked) Icon(painterResource(R.drawable.ic_sky_lock), stringResource(R.string.designsystem_locked), Modifier.size(18.dp), tint = color(colors.textSecondary))
                        if (group.hidden) Icon(painterResource(R.drawable.ic_sky_visibility_off), null, Modifier.size(18.dp), tint = color(colors.textSecondary))
                        Spacer(Modifier.width(12.dp))
                        Text(group.itemCount.toString(), color = color(colors.textSecondary), style = typography.label)
                    }
                }
            }
        }
        // The menu's group as the list now has it (a move keeps the menu open on it).
        val open = (menuGroup.value as? CategoryPrefsItem)?.let { shown -> groups.value.firstOrNull { it.id == shown.id } ?: shown }
        if (open != null) {
            val index = groups.value.indexOfFirst { it.id == open.id }
            val menu = GroupMenuContent(open, viewModel, gate, parental, index, renameGroup, menuGroup, lockIds, movedId, list, top)
            val body = composableAs<@Composable ColumnScope.() -> Unit>(menu)
            SkyDialog(open.name, { menuGroup.value = null }) { body() }
        }
        val renamed = renameGroup.value as? CategoryPrefsItem
        if (renamed != null) RenameDialog(renamed, viewModel, renameGroup)
        @Suppress("UNCHECKED_CAST")
        val toLock = lockIds.value as? Collection<Long>
        if (toLock != null) {
            val lockLabel = stringResource(R.string.home_group_lock)
            val names = groups.value.filter { it.id in toLock }.joinToString { it.name }
            SkyDialog(names, { lockIds.value = null }, buttons = {
                SkyButton(lockLabel, { viewModel.dispatch { viewModel.setLocked(toLock, true) }; lockIds.value = null }, Modifier, ButtonStyle.PRIMARY, null, true, false)
            }) {
                Text(stringResource(R.string.settings_parental_hint), color = color(colors.textSecondary))
            }
        }
        MathUtil.groupStateEffect(gate, verifyPin, null, currentComposer, 0)
    }

    /** The name field of a group (its current name to edit; done or the button gives it to SwitchLambda kind 11). */
    @Composable
    private fun RenameDialog(group: CategoryPrefsItem, viewModel: PlaybackViewModel, renameGroup: MutableState<Any?>) {
        val text: MutableState<Any?> = remember(group.id) { mutableStateOf(group.name) }
        val done = remember(group) { NameDone(SwitchLambda(viewModel, group, renameGroup, 11.toByte())) }
        val label = stringResource(R.string.home_group_rename)
        val field = remember(group) { SwitchableComposeLambda(text, label, group.originalName, done) }
        val body = composableAs<@Composable pi0.() -> Unit>(field)
        SkyDialog(group.name, { renameGroup.value = null }, buttons = {
            SkyButton(label, { done.b(text.value) }, Modifier, ButtonStyle.PRIMARY, null, true, false)
        }) { with(pi0.a) { body() } }
    }

    /** The name field's done action (an oz1, as the field takes it) handing the name to SwitchLambda kind 11. */
    private class NameDone(private val rename: SwitchLambda) : oz1 {
        override fun b(p0: Any?): Any? = rename.invoke(p0)
    }
}
