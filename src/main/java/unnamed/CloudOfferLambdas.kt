/*
 * Draws the cloud backup offer card. CloudOfferCards.card reads the theme and context, formats the
 * offer time once, and composes a title, OfferContent's two lines of text and OfferActions' button
 * row inside one rounded surface column. The two content classes are Compose function objects that
 * are invoked directly with the current composer. They take the caller's colours and formatted
 * time as arguments and do not read them again.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.os.Build
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/** The cloud backup offer's buttons (kind 8): not now (onDismiss) and restore (onAccept). */
class OfferActions(private val onDismiss: Function0<*>, private val onAccept: Function0<*>, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The cancel string labels the dismiss button. Each click only invokes its stored
                // callback; the card keeps no state of its own.
                TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.designsystem_cancel)) }
                TextButton(onClick = { onAccept.invoke() }) { Text(stringResource(R.string.settings_cloud_restore)) }
            }
        }
    }
}

/** The cloud backup offer's text: when the backup was made, the device it would be restored on, and what restoring replaces. */
class OfferContent(private val offer: CloudOffer, private val colors: SkyColors, private val offeredWhen: String) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Build.MODEL fills in this device's model as the second argument, after the
                // relative time the card formatted.
                Text(stringResource(R.string.cloud_offer_body_from, offeredWhen, Build.MODEL), color = color(colors.textPrimary))
                Text(stringResource(R.string.cloud_offer_note), color = color(colors.textSecondary))
            }
        }
    }
}

/** The cloud backup offer as a card (PlayerUtils2.CloudOfferCard): title, text and buttons on the surface colour. */
object CloudOfferCards {
    @JvmStatic fun card(offer: CloudOffer, onAccept: Function0<*>, onDismiss: Function0<*>, composer: Composer) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        val context = composer.consume(LocalContext)
        // Minimum resolution is one minute (60000 ms) and the transition resolution is one week
        // (604800000 ms). A backup from a few hours ago reads as a relative time, and one older
        // than a week reads as a date. Flags are 0.
        val offeredWhen = DateUtils.getRelativeDateTimeString(context, offer.offeredAt, 60000L, 604800000L, 0).toString()
        compose(composer) {
            Column(
                Modifier.background(color(colors.surface), RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.cloud_offer_title), color = color(colors.textPrimary), style = typography.title)
                OfferContent(offer, colors, offeredWhen).invoke(currentComposer, 0)
                // Kind 8 is passed for the button row. The arguments go dismiss first, then
                // accept, the reverse of card's own parameter order.
                OfferActions(onDismiss, onAccept, 8).invoke(currentComposer, 0)
            }
        }
    }
}
