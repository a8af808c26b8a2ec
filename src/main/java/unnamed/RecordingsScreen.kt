/*
 * Draws a back row and a title, then one scrolling list that joins the schedule store's pending
 * entries and the recorder's recordings, each part opened by its own header item. Both lists are
 * flows collected as Compose state, so a change in the store or the recorder recomposes the screen
 * with fresh rows. Cancels and deletes are suspending work, so they are launched on the graph's
 * scope rather than run inside the click handlers.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R
import kotlinx.coroutines.launch

/**
 * The recordings (RecordingsRoute: home's recordings, behind the PIN gate; RecordingsScreenKt's body
 * is not in the first commit): the schedule store's reminders and recordings to come under
 * UiLambdaDispatcher kind 8's header, a long press cancels one (the store's remove); the recorder's
 * recordings under kind 9's, a click plays one's file in the VOD player (as a download's), a long
 * press deletes it (TaskCoroutine kind 8: a running one stopped first).
 */
object RecordingsScreen {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Screen(stack: BackStack) {
        val context = LocalContext.current
        // Remembered per context, so the entry point lookup runs once rather than on every
        // recomposition; the cast throws if the entry point is not an AppGraph.
        val graph = remember(context) { Queries.entryPointOf(context) as AppGraph }
        val colors = currentComposer.consume(ThemeLocals.colors)
        val typography = currentComposer.consume(ThemeLocals.typography)
        val formatter = ResourceUtils.rememberTimeFormatter(currentComposer)
        // Store and recorder are remembered against the graph, so recompositions keep the same
        // instances and only a new graph fetches new ones.
        val store = remember(graph) { graph.storeProvider.get() }
        val recorder = remember(graph) { graph.recordingManagerProvider.get() }
        // Only SCHEDULED entries are listed; the filter runs again over the latest emitted list on
        // every recomposition.
        val scheduled = store.entries.collectAsState().value.filter { it.status == ScheduleStatus.SCHEDULED }
        val recordings = recorder.recordingsFlow.collectAsState().value
        val scope = graph.scopeProvider.get()
        // Local row composable shared by both parts; the clickable comes before the padding, so
        // the padded area is part of the touch target for both click and long press.
        @Composable
        fun Line(title: String, detail: String, onClick: () -> Unit, onLongClick: () -> Unit) {
            Column(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(title, color = color(colors.textPrimary), style = typography.body)
                Text(detail, color = color(colors.textSecondary), style = typography.label)
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ActionButtons.iconButton(R.drawable.ic_sky_arrow_back, stringResource(R.string.designsystem_back), ActionCallback { BrowseNavigation.popBack(stack); Unit }, null, 0L, 0L, currentComposer, 0, 56)
                Text(stringResource(R.string.home_recordings), color = color(colors.textPrimary), style = typography.title)
            }
            // Weight 1 gives the list all the height left under the header row, so long content
            // scrolls instead of growing the column.
            LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                item { UiLambdaDispatcher(8.toByte()).invoke(null, currentComposer, 0) }
                // Keys tie each row's state to its entry as entries come and go; a LazyColumn
                // needs keys unique across all its items, these and the recordings' alike.
                items(scheduled, key = { it.id }) { entry ->
                    val kind = stringResource(if (entry.kind == ScheduleKind.RECORDING) R.string.guide_record else R.string.guide_reminder)
                    // A click on a scheduled row does nothing; the detail joins the kind label,
                    // the channel and the start's date and time.
                    Line(entry.title, "$kind · ${entry.channelName} · ${formatter.formatDate(entry.startEpochMs)} ${formatter.format(entry.startEpochMs)}", {}) {
                        // The row disappears only once the store's entries flow emits a list
                        // without this id.
                        scope.launch { store.remove(entry.id) }
                    }
                }
                item { UiLambdaDispatcher(9.toByte()).invoke(null, currentComposer, 0) }
                items(recordings, key = { it.id }) { item ->
                    Line(item.programTitle, "${item.channelName} · ${formatter.formatDate(item.startAtMillis)} ${formatter.format(item.startAtMillis)}", {
                        // Opens the recording's file by its path in the VOD player route.
                        stack.push(VodPlayerRoute("MOVIE", 0L, false, item.path))
                    }) {
                        // The delete runs as a task given the recorder and the recording's id; the
                        // row goes once the recordings flow emits without it.
                        Coroutines.launch(scope, null, null, TaskCoroutine(8.toByte(), null, recorder, item.id), 3)
                    }
                }
            }
        }
    }
}
