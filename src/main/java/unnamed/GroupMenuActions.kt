package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The group editor's menu (GroupMenuContent): its lock and move entries and its rows.

/**
 * The menu's lock entry: closes the menu. Unlocking a locked group waits for the parental PIN while
 * the lock is on (the editor's GroupState); locking runs at once when a PIN is set, else the group
 * waits in lockState for the editor to ask (as SwitchLambda kind 12 does for a set of groups).
 */
class LockToggleAction(
    private val group: CategoryPrefsItem, private val state: GroupState, private val viewModel: PlaybackViewModel,
    private val list: MutableState<*>, private val lockState: MutableState<*>, private val visibleState: MutableState<*>,
) : Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (visibleState as MutableState<Any?>).value = null
        val parental = list.value as? PlayState
        if (group.locked) {
            state.run({ viewModel.dispatch { viewModel.setLocked(listOf(group.id), false) } }, parental?.isLocking() == true)
        } else if (parental?.enabled == true) {
            viewModel.dispatch { viewModel.setLocked(listOf(group.id), true) }
        } else {
            @Suppress("UNCHECKED_CAST")
            (lockState as MutableState<Any?>).value = setOf(group.id)
        }
        return Unit
    }
}

/** The menu's move entries: kind 1 to the top, 0 to the bottom; closes the menu. */
class MoveGroupAction(
    private val group: CategoryPrefsItem, private val viewModel: PlaybackViewModel, private val orderState: MutableState<*>,
    private val topState: MutableState<*>, private val visibleState: MutableState<*>, private val kind: Byte,
) : Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (visibleState as MutableState<Any?>).value = null
        viewModel.dispatch { viewModel.moveToEdge(group.id, kind.toInt() == 1) }
        return Unit
    }
}

/** The group menu's rows. */
object GroupMenuRows {
    /** One entry: its icon and label; a click runs it. The first entry takes the focus when the menu opens. */
    @JvmStatic fun row(item: MenuItem, first: Boolean, composer: Composer, changed: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            val focus = remember { FocusRequester() }
            Row(
                Modifier.fillMaxWidth().then(if (first) Modifier.focusRequester(focus) else Modifier)
                    .clickable { item.run() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(item.icon), contentDescription = null, tint = color(colors.textSecondary), modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(12.dp))
                Text(item.label, color = color(colors.textPrimary), style = typography.body)
            }
            if (first) {
                LaunchedEffect(Unit) {
                    try {
                        focus.requestFocus()
                    } catch (_: IllegalStateException) {
                        // Not laid out yet.
                    }
                }
            }
        }
    }
}

/** A VOD tile's click (kind 6): opens the title's details through the modern home's onOpenTitle. */
class TileActionLambda(private val actions: ModernHomeActions, private val item: VodItem, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        actions.onOpenTitle.invoke(item)
        return Unit
    }
}
