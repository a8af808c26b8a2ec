@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import com.lorreza.zapo.R
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The home, onboarding, channel-group and guide screens' joins: holders under the names those
// files call, handing on to the libraries and to the app's classes.

/**
 * The update check's result as the home screen reads it: the newer version that
 * UpdateChecker.update holds, or null. MainActivity's root provides it; the home top bar's
 * settings button then names the version and shows a badge.
 */
object SettingsLocals {
    @JvmField val LOCAL_SETTINGS: ProvidableCompositionLocal<UpdateInfo?> = compositionLocalOf { null }

    /** The update badge over the settings button: a small accent dot. */
    @JvmStatic fun showProgress(changed: Int, composer: Composer, modifier: Modifier) {
        val accent = Color(composer.consume(ThemeLocals.colors).accent.toULong())
        compose(composer) { Box(modifier.size(8.dp).background(accent, CircleShape)) }
    }
}

/** The classic home's avatar tile shape: rounded corners of the given radius in dp. */
object Tooltip {
    @JvmStatic fun getTopCenter(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/**
 * The app's brand mark: its name (designsystem_brand_name), with a "Premium" badge for a premium account. Arguments as the
 * screens pass them: modifier, the gap between name and badge in dp (0: 8), a slot the callers
 * leave to its default, the premium flag, then the composer, changed flags and the
 * default-arguments mask (bit 0 modifier, bit 1 gap, bit 3 premium).
 */
object Branding {
    @JvmStatic fun Logo(modifier: Modifier?, gap: Float, unused: Any?, premium: Boolean, composer: Composer, changed: Int, mask: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        val colors = composer.consume(ThemeLocals.colors)
        val name = stringOf(R.string.designsystem_brand_name, composer)
        val badge = if (mask and 8 == 0 && premium) stringOf(R.string.designsystem_premium, composer) else null
        val space = if (mask and 2 != 0 || gap <= 0f) 8f else gap
        compose(composer) {
            Row(if (mask and 1 != 0 || modifier == null) Modifier else modifier, horizontalArrangement = Arrangement.spacedBy(space.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(name, color = color(colors.textPrimary), style = typography.title.copy(fontWeight = FontWeight.Bold))
                if (badge != null) {
                    Text(badge, Modifier.background(color(colors.accent), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp), color = color(colors.onAccent), style = typography.label)
                }
            }
        }
    }
}

/** Branding.Logo under the name the phone setup screens call. */
object BrandMarks {
    @JvmStatic fun brandMark(modifier: Modifier?, gap: Float, unused: Any?, premium: Boolean, composer: Composer, changed: Int, mask: Int) =
        Branding.Logo(modifier, gap, unused, premium, composer, changed, mask)
}

/**
 * UserPrefsCleaner.deleteAllByProviderKeys under the name ProviderRefresher calls: the five lists
 * of provider signatures whose rows go (playlist sources, EPG sources, channel prefs, favorites,
 * category prefs).
 */
@Suppress("UNCHECKED_CAST")
suspend fun UserPrefsCleaner.update(first: List<Any?>, second: List<Any?>, third: List<Any?>, fourth: List<Any?>, fifth: List<Any?>) =
    deleteAllByProviderKeys(first as List<String>, second as List<String>, third as List<String>, fourth as List<String>, fifth as List<String>)

/** The channel editor's dispatcher under the name ProviderUpdateLambda runs its database work on. */
val ChannelEditor.ioContext: kotlinx.coroutines.CoroutineDispatcher get() = dispatcher

/**
 * Hides (hidden) or shows a channel by its id, in the user's channel prefs (keyed by the provider's
 * sourceKey and the channel's stableKey); an unknown id changes nothing.
 */
suspend fun ChannelEditor.updateChannel(channelId: Long, hidden: Boolean) = kotlinx.coroutines.withContext(dispatcher) {
    val channel = channels.load(channelId) ?: return@withContext
    val provider = categories.delayMillis(channel.providerId) ?: return@withContext
    channels.setHidden(provider.sourceKey, channel.stableKey, hidden)
}

/** Forgets a channel's live watch history (the "remove from recent" action); an unknown id changes nothing. */
suspend fun ChannelEditor.sweepWatchHistory(channelId: Long) {
    val channel = channels.load(channelId) ?: return
    val provider = categories.delayMillis(channel.providerId) ?: return
    runDbSuspending(channels.db, false, true) { it.clear(provider.sourceKey, channel.stableKey, Long.MAX_VALUE) }
}

/** A guide programme as TimeRangeMapper takes it: the live screens' programme (LiveEpgUi). */
typealias EpgEntry = LiveEpgUi

/** A stored guide programme as TimeShiftMapper reads it (EpgProgramRecord). */
typealias EpgProgramEntity = EpgProgramRecord

/** The channel a stored programme belongs to: its stableKey. */
val EpgProgramRecord.channelKey: String get() = channelStableKey

/** A stored programme's id: its guide id. */
val EpgProgramRecord.id: Long get() = epgId

/** What TimeShiftMapper is built with besides its collector (the guide repository it maps for; not read). */
typealias LiveEpgSource = EpgRepository2

/**
 * The merged small flows these files build, by kind: 6 emits the value once (flowOf), 9 runs the
 * function and emits all of the flow it gives (or the value, when it gives no flow).
 */
fun ValueFlow(value: Any?, kind: Int): kotlinx.coroutines.flow.Flow<Any?> = when (kind) {
    6 -> kotlinx.coroutines.flow.flowOf(value)
    9 -> kotlinx.coroutines.flow.flow {
        @Suppress("UNCHECKED_CAST")
        val result = (value as () -> Any?).invoke()
        if (result is kotlinx.coroutines.flow.Flow<*>) emitAll(result) else emit(result)
    }
    else -> throw IllegalStateException("kind $kind")
}

/** Emits everything flow gives into the collector (emitAll). */
suspend fun forwardAll(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, flow: kotlinx.coroutines.flow.Flow<Any?>) = collector.emitAll(flow)

// LiveEpgFlowCollector's three private fragments (nothing calls them) read a view model cache and
// two flows that the built MediaRepositoryViewModel does not have; these give them empty flows.

/** The fragments' item cache: observe(id, type) gives no items. */
val MediaRepositoryViewModel.cache: FragmentItemCache get() = FragmentItemCache

/** The item cache LiveEpgFlowCollector's first fragment observes. */
object FragmentItemCache {
    fun observe(id: Long, type: MediaType2): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(emptyList<Any?>())
}

/** The second fragment's settings flow: no entries. */
fun MediaRepositoryViewModel.settings(id: Long, section: MediaType2): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(emptyList<Any?>())

/** The third fragment's work flow: no entries. */
fun MediaRepositoryViewModel.workInfo(id: Long, section: MediaType2, enabled: Boolean): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(emptyList<Any?>())

/** Dialog fields that the home part's merged lambdas draw for other screens. */
object ContentFields {
    /**
     * The user agent dialog's field (ContentLambda kind 14, SettingsScreenKt.userAgentDialog): a
     * single-line text field bound to the dialog's text; Done saves the trimmed text, or null when
     * it is blank.
     */
    @JvmStatic fun userAgentField(text: androidx.compose.runtime.MutableState<Any?>, onSave: ProgressListener, composer: Composer) {
        compose(composer) {
            androidx.compose.material3.OutlinedTextField(
                value = text.value as String? ?: "",
                onValueChange = { text.value = it },
                singleLine = true,
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done),
                keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = {
                    val value = (text.value as String?)?.trim()
                    onSave.invoke(if (value.isNullOrEmpty()) null else value)
                }),
            )
        }
    }
}
