/*
 * Builds the channel picker's body as a composable lambda object: o takes the Composer and lays
 * out a column with a search field bound to queryState, then a height-capped list of guide
 * channels. Each row shows an option's name and xmltv id and hands that option to onPick when
 * clicked. channels is the list that is shown, while channelsState only decides whether the list
 * appears at all. The file-wide opt-in permits the internal Compose API in this file.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The channel picker's body: the search field (focused once the channels are in), then the
 * matching guide channels, name and id, each picking itself when clicked; nothing but the field
 * while the channels load.
 */
class tt6(
    @JvmField val queryState: MutableState<Any?>, @JvmField val onPick: oz1, @JvmField val channels: List<*>,
    @JvmField val channelsState: MutableState<*>, @JvmField val focusRequester: FocusRequester,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        // p0 is the Composer of this call; p1 is not read.
        val composer = p0 as Composer
        // The label is resolved once, before the layout, so the field's label lambda only captures
        // the string.
        val label = stringOf(R.string.channels_search, composer)
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each keystroke writes straight back to queryState; value is cast to String, so
                // queryState must hold a non-null String.
                OutlinedTextField(
                    value = queryState.value as String,
                    onValueChange = { queryState.value = it },
                    modifier = focusRequesterOf(Modifier.fillMaxWidth(), focusRequester),
                    singleLine = true,
                    label = { Text(label) },
                )
                // A null channelsState means the channels are still loading, so only the field is
                // shown.
                if (channelsState.value != null) {
                    // The list is capped at 360 dp, so a long channel list scrolls within that
                    // height.
                    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // No key is given, so rows are keyed by position; every entry must be a
                        // GuideChannelOption or the cast fails.
                        items(channels) { item ->
                            val option = item as GuideChannelOption
                            val c = currentComposer
                            // The click wraps onPick in an mz1, whose a() passes this row's option
                            // on.
                            SkyUiKt.OptionRow(option.name, option.xmltvId, object : mz1 {
                                override fun a(): Any? = onPick.b(option)
                            }, Modifier, c, 0)
                        }
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
