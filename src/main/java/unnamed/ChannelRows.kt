package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of the classic home's provider switcher (HomeScreenLambda kind 5 restarts it): the entry's
 * label with its mark when it is the active provider; a click picks the provider, or on the
 * trailing null entry adds a playlist. Its body is not in the first commit; this is the row its
 * arguments describe.
 */
object ChannelRows {
    @JvmStatic fun renderRow(labels: ChannelCardInput, id: Long?, selected: Boolean, onSelect: ProgressListener, onAdd: ActionCallback, composer: Composer, changed: Int) {
        val label = labels.invoke(id, composer, 0)
        compose(composer) {
            Row(
                Modifier.fillMaxWidth().selectable(selected = selected, onClick = { if (id == null) onAdd.invoke() else onSelect.invoke(id) }).padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(label, Modifier.padding(start = 12.dp))
            }
        }
    }
}
