@file:OptIn(InternalComposeApi::class)

package unnamed

import android.os.Build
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
                Text(stringResource(R.string.cloud_offer_body_from, offeredWhen, Build.MODEL), color = color(colors.textPrimary))
                Text(stringResource(R.string.cloud_offer_note), color = color(colors.textSecondary))
            }
        }
    }
}
