/*
 * Two composable bodies for the cast device dialog, each a Function2 of Composer and changed flags
 * that draws its UI through compose. One draws a close button that calls onDismiss. The other
 * lists the devices and passes the clicked one to onSelect.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/** The cast device dialog's action (kind 0): close. */
class CastDevicesHeaderLambda(private val onDismiss: Function0<*>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            // The click only calls onDismiss and drops its result.
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.designsystem_close)) }
        }
    }
}

/** The cast device dialog's list (kind 0): each device by name, a click picks it; a hint when there is none. */
class CastDeviceList(private val devices: List<*>, private val onSelect: Function1<Any?, *>, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // An empty list shows both hint lines, and the loop below then draws nothing. With
                // any devices, no hint is shown.
                if (devices.isEmpty()) {
                    Text(stringResource(R.string.cast_no_devices))
                    Text(stringResource(R.string.cast_no_devices_hint))
                }
                for (device in devices) {
                    // Each row's label is the device's toString. Because padding comes after
                    // clickable, the 12 dp vertical band sits inside the touch area across the
                    // full width.
                    Text(
                        device.toString(),
                        Modifier.fillMaxWidth().clickable { onSelect.invoke(device) }.padding(vertical = 12.dp),
                    )
                }
            }
        }
    }
}
