/*
 * Shows a dialog headed by the person's name that lists their stored titles, with each title's
 * year when known. Clicking a title hands it to onItem. Dismissing the dialog or pressing its
 * confirm button calls onClose.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/** The details screens' person dialog (UiHelpers.personDialog): the person's stored titles; one opens its screen. */
object VodPersonDialog {
    @JvmStatic fun show(credits: PersonCredits, onItem: Function1<*, *>, onClose: Function0<*>, composer: Composer) = compose(composer) {
        // onItem arrives untyped, so it is cast once here so that each row's click can pass its
        // title.
        @Suppress("UNCHECKED_CAST")
        val open = onItem as Function1<Any?, Any?>
        AlertDialog(
            onDismissRequest = { onClose.invoke() },
            title = { Text(credits.person.name) },
            text = {
                if (credits.titles.isEmpty()) {
                    // With no titles, the dialog shows a message naming the person in place of an
                    // empty list.
                    Text(stringResource(R.string.vod_person_empty, credits.person.name))
                } else {
                    // The list is capped at 420 dp high, so a long filmography scrolls inside the
                    // dialog instead of growing it.
                    LazyColumn(Modifier.heightIn(max = 420.dp)) {
                        // Rows whose title has no year get null supporting content and show only
                        // the name.
                        items(credits.titles) { item ->
                            ListItem(
                                headlineContent = { Text(item.name) },
                                supportingContent = item.year?.let { { Text(it.toString()) } },
                                modifier = Modifier.clickable { open.invoke(item) },
                            )
                        }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { onClose.invoke() }) { Text(stringResource(R.string.vod_back)) } },
        )
    }
}
