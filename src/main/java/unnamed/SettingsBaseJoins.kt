@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorreza.zapo.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/*
 * The settings part's classes and helpers that the build's own holders and classes name (so they
 * compile without the screens' files): the density and counter of the settings screen, the subtitle
 * appearance, the screens' view-model factory type, the premium feature list and the speed test's
 * and the channel grid's modifiers.
 */

/** A density as the settings screen reads it from the composition, rounding dp values to pixels. */
class PixelDensity(@JvmField val density: Density) {
    fun roundToPx(dp: Float): Int = with(density) { dp.dp.roundToPx() }
}

/** A counter of the settings' message sheet (how many messages were shown). */
class ItemCounter : MutableIntState by mutableIntStateOf(0) {
    fun sizeOrNull(): Int? = intValue
}

/** The player's subtitle look (SubtitleSettings) under the name the settings screen and the player's handler use. */
open class SubtitleAppearance(size: SubtitleSize, style: SubtitleStyle, position: Int) : SubtitleSettings(size, style, position)

/** The appearance the subtitle dialog shows while it is edited (its content's state, ScreenContentLambda kind 15). */
class SubtitlePreviewState(size: SubtitleSize, style: SubtitleStyle, position: Int) : SubtitleAppearance(size, style, position) {
    companion object {
        @JvmStatic
        fun of(appearance: SubtitleSettings): SubtitlePreviewState =
            appearance as? SubtitlePreviewState ?: SubtitlePreviewState(appearance.size, appearance.style, appearance.position)
    }
}

/** A view model factory as the screens keep it remembered (a ViewModelProvider.Factory). */
interface ViewModelFactory : ViewModelProvider.Factory

/** The factory of a view model store owner, under the screens' type. */
class ScreenViewModelFactory(private val factory: ViewModelProvider.Factory) : ViewModelFactory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = factory.create(modelClass, extras)
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = factory.create(modelClass, extras)
}

/** The premium feature list's entries. */
class EnumEntryList(private val entries: List<Any?>) : List<Any?> by entries

/** The screen's base modifier (it fills the screen). */
internal val speedTestBaseModifier: Modifier = Modifier.fillMaxSize()

/** The speed test's running indicator: an indeterminate line across the screen. */
internal fun speedTestRunningIndicatorOf(composer: Composer) {
    compose(composer) {
        androidx.compose.material3.LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = color(ThemeLocals.colors.current.accent),
        )
    }
}

/** Whether the screen is wide enough for two columns side by side (600 dp or more). */
internal fun wideScreenOf(composer: Composer): Boolean = composer.consume(LocalConfiguration).screenWidthDp >= 600

/** semantics(mergeDescendants) { block(this) }. */
internal fun semanticsBlockOf(modifier: Modifier?, mergeDescendants: Boolean, block: ProgressListener): Modifier =
    (modifier ?: Modifier).semantics(mergeDescendants) { block.invoke(this) }

/** A tile at a row's start: the left key there calls onLeft (the grid hands the focus to its categories). */
internal fun onLeftEdgeOf(modifier: Modifier?, onLeft: Function0<*>): Modifier =
    (modifier ?: Modifier).onPreviewKeyEvent { event ->
        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
            onLeft.invoke()
            true
        } else {
            false
        }
    }

/** A list screen of the settings: the frame with the title and back, one row per item; a row's click hands its item to onSelect. */
@Suppress("UNCHECKED_CAST")
internal fun settingsListScreenOf(
    title: String, items: List<*>, row: Function3<*, *, *, *>, onSelect: Function1<*, *>, onBack: Function0<*>, composer: Composer,
) {
    val rowContent = composableAs<Function3<Any?, Composer, Int, Any?>>(row)
    val pick = onSelect as Function1<Any?, Any?>
    compose(composer) {
        val colors = ThemeLocals.colors.current
        SettingsListFrame(title, onBack) {
            LazyColumn(Modifier.fillMaxWidth()) {
                items(items) { item ->
                    androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().clickable { pick(item) }) {
                        rowContent(item, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** The settings frame around content that scrolls itself. */
@Composable
private fun SettingsListFrame(title: String, onBack: Function0<*>, content: @Composable () -> Unit) {
    val typography = ThemeLocals.typography.current
    val colors = ThemeLocals.colors.current
    Column(Modifier.fillMaxWidth()) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.IconButton(onClick = { onBack.invoke() }) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(R.drawable.ic_sky_arrow_back), stringResource(R.string.designsystem_back), tint = color(colors.textPrimary))
            }
            Text(title, style = typography.title, color = color(colors.textPrimary))
        }
        content()
    }
}
