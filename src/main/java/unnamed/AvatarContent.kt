/*
 * Draws the active profile's tile as a composable lambda: a padded row with a 24 dp account icon,
 * tinted in the theme's secondary text color, beside the profile's name in the title style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The active provider's tile in the classic home header (HomeScreenKt.ProfileAvatar's surface
 * content, kind 1): the account icon and the provider's name; a click opens the switcher.
 */
class AvatarContent(private val colors: SkyColors, private val profile: Profile, private val kind: Byte) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // When bits 0 and 1 of changed equal 2, the inputs are unchanged; if the composer also
        // allows skipping, the earlier output stays and nothing is drawn again.
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The typography is read from the composition before the row is laid out, so the name's
        // style follows the theme that is current at this point.
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_sky_account), null, Modifier.size(24.dp), tint = color(colors.textSecondary))
                Column {
                    // A long name is cut to one line with an ellipsis, so the tile keeps its
                    // height whatever the name's length.
                    Text(profile.name, color = color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.title)
                }
            }
        }
        return Unit
    }
}
