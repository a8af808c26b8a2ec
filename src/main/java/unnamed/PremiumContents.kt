@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R
import unnamed.palette.PlayerState

/*
 * The premium overview's contents that its compiled code builds as lambdas: the account's and the
 * intro's buttons (flow row contents) and the feature list's cards.
 */

/** Arrangement.spacedBy as the premium screens build it (new RoundedShape(space, rtlMirror, alignment)). */
open class RoundedShape(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/**
 * The signed-in account's buttons (a flow row's content): manage the subscription on the web,
 * delete the account and sign out; disabled while a call runs; the first takes the screen's focus.
 */
class AccountActions(
    private val isBusy: Boolean,
    private val focus: FocusRequester,
    private val onManage: ActionCallback,
    private val onDelete: ActionCallback,
    private val onLogout: ActionCallback,
) : d02 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        SkyButtons.SkyButton(stringOf(R.string.premium_web_title, c), onManage, Modifier.focusRequester(focus), ButtonStyle.SECONDARY, R.drawable.ic_sky_premium, !isBusy, false, c, 0, 192)
        SkyButtons.SkyButton(stringOf(R.string.premium_delete_account, c), onDelete, null, ButtonStyle.SECONDARY, R.drawable.ic_sky_delete, !isBusy, false, c, 0, 196)
        SkyButtons.SkyButton(stringOf(R.string.premium_logout, c), onLogout, null, ButtonStyle.GHOST, null, !isBusy, false, c, 0, 212)
        return Unit
    }
}

/** The signed-out intro's buttons (kind 11; a flow row's content): sign in (with the focus) and create an account. */
class IntroActions(
    private val focus: FocusRequester,
    private val onLogin: ActionCallback,
    private val onCreate: ActionCallback,
    private val kind: Byte,
) : d02 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        SkyButtons.SkyButton(stringOf(R.string.premium_login, c), onLogin, Modifier.focusRequester(focus), null, R.drawable.ic_sky_account, true, false, c, 0, 200)
        SkyButtons.SkyButton(stringOf(R.string.premium_create, c), onCreate, null, ButtonStyle.SECONDARY, R.drawable.ic_sky_add, true, false, c, 0, 196)
        return Unit
    }
}

/** The feature list's header card (kind 2): the premium mark, the title and the account's premium state. */
class FeatureHeader(private val account: PremiumAccount, private val colors: PlayerState, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Icon(painterResource(R.drawable.ic_sky_premium), null, Modifier.size(24.dp), tint = color(PremiumColors.GOLD))
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.premium_features), style = typography.title, color = color(colors.primaryText))
                    Text(
                        stringResource(if (account.isPremium) R.string.premium_status_active else R.string.designsystem_premium_required_body),
                        style = typography.label, color = color(colors.secondaryText),
                    )
                }
            }
        }
    }
}

/** A feature's row card (kind 3): its icon and name, checked while premium is active. */
class FeatureRow(
    private val kind: Byte,
    private val feature: PremiumFeature,
    private val account: PremiumAccount,
    private val colors: PlayerState,
    private val compact: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        val (icon, label) = when (feature) {
            PremiumFeature.CLOUD_BACKUP -> R.drawable.ic_sky_cloud to R.string.designsystem_premium_backup
        }
        compose(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(icon), null, Modifier.size(22.dp), tint = color(colors.iconTint))
                Spacer(Modifier.width(12.dp))
                Text(stringResource(label), Modifier.weight(1f), style = typography.body, color = color(colors.primaryText))
                if (account.isPremium) {
                    Icon(painterResource(R.drawable.ic_sky_check), null, Modifier.size(20.dp), tint = color(colors.accent))
                }
            }
        }
    }
}
