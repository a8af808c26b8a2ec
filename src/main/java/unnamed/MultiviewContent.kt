package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.util.performSuspending
import com.lorreza.zapo.R

/**
 * The multiview screen (MultiviewScreen's route), as the live player's options item opens it
 * (PlayerScreenKt's onMultiView, BoundAction kind 9, with the playing channel's id): the first
 * commit has no body for it, so it shows its title and that channel; back returns to the player.
 */
object MultiviewContent {
    @Composable
    fun Screen(channelId: Long, onBack: () -> Unit) {
        val context = LocalContext.current.applicationContext
        var name by remember(channelId) { mutableStateOf<String?>(null) }
        LaunchedEffect(channelId) {
            val database = (Queries.entryPointOf(context as android.app.Application) as AppGraph).databaseProvider.get()
            name = performSuspending(database, true, false) { c ->
                c.queryList("SELECT name FROM channel WHERE id = ?", channelId) { it.getText(0) }
            }.firstOrNull()
        }
        BackHandler { onBack() }
        val dimens = SkyTheme.dimens(androidx.compose.runtime.currentComposer)
        Column(Modifier.fillMaxSize().padding(dimens.screenPadding.dp), verticalArrangement = Arrangement.spacedBy(dimens.spacing.dp)) {
            Text(stringResource(R.string.multiview))
            name?.let { Text(it) }
        }
    }
}
