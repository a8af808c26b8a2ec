/*
 * Draws three option rows for a playlist's guide settings, giving the first row the focus
 * requester. Tapping a row only sets the mode state to GUIDE_URL, OFFSET or REMOVE, so whatever
 * reads that state shows the matching step. The links and offset states are read while the rows
 * are drawn.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import com.lorreza.zapo.R

/**
 * The options of a playlist's settings dialog: its guide address (with the number of channels
 * linked to the guide), its guide time offset and its removal; each opens its own step. The first
 * row takes the focus (focus).
 */
class EpgContentLambda(
    private val focus: FocusRequester,
    private val state: PinController,
    private val item: ProviderInfo,
    private val onDismiss: ActionCallback,
    private val mode: MutableState<Any?>,
    private val links: State<*>,
    private val offset: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope and changed arguments are ignored; the rows are drawn through compose with the
     * given composer.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) { Options() }
        return Unit
    }

    @Composable
    private fun Options() {
        val hint = stringResource(R.string.settings_guide_url_hint)
        // A links value that is not an Int counts as 0, which leaves the plain hint as the
        // subtitle.
        val linked = (links.value as? Int) ?: 0
        // With 12 linked channels the subtitle joins the hint and the formatted 12 through
        // settings_provider_value; with 0 it is the hint alone.
        val guideSubtitle = if (linked > 0) stringResource(R.string.settings_provider_value, hint, UiUtils.formatInteger(linked)) else hint
        SkyUiKt.OptionRow(
            stringResource(R.string.settings_guide_url), guideSubtitle, ActionCallback { mode.value = EpgSettingsDisplayMode.GUIDE_URL; Unit },
            Modifier.focusRequester(focus), currentComposer, 0,
        )
        SkyUiKt.OptionRow(
            stringResource(R.string.settings_guide_offset), EpgUiUtils.formatOffset(currentComposer, offset.value as Int?),
            ActionCallback { mode.value = EpgSettingsDisplayMode.OFFSET; Unit }, Modifier, currentComposer, 0,
        )
        SkyUiKt.OptionRow(
            stringResource(R.string.settings_remove_confirm), stringResource(R.string.settings_remove_message),
            ActionCallback { mode.value = EpgSettingsDisplayMode.REMOVE; Unit }, Modifier, currentComposer, 0,
        )
    }
}
