/*
 * Draws one onboarding option as a clickable Material 3 card: an accent-tinted icon, then a column
 * holding the title with an optional tag beside it and a body text in the secondary colour. The
 * method reads the theme's colours and typography, turns its defaulted arguments into plain values
 * by testing bits of mask, and only then builds the card inside compose(composer).
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The onboarding options' cards (OnboardingOptionsComposable variant 2). */
object OptionCards {
    /**
     * One way to add a playlist: its icon, title and explanation, and a tag beside the title (the
     * recommended way's "Easiest"); a click runs onClick. selected outlines the card in the accent
     * colour, compact draws it with less padding. mask marks the arguments left to their defaults:
     * bit 4 modifier, 5 tag, 6 selected, 7 compact.
     */
    @JvmStatic fun card(
        icon: Int, title: String, body: String, onClick: ActionCallback, modifier: Modifier?, tag: String?,
        selected: Boolean, compact: Boolean, composer: Composer, changed: Int, mask: Int,
    ) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        // A set mask bit means the argument was left at its default, so its passed value is
        // ignored: mask 48 (bits 4 and 5) gives a bare Modifier and no tag, whatever modifier and
        // tag hold.
        val base = if (mask and 16 == 0 && modifier != null) modifier else Modifier
        val label = if (mask and 32 == 0) tag else null
        val outlined = mask and 64 == 0 && selected
        // Inner padding in dp is 12 only when compact is true and bit 7 is clear, so mask 128
        // keeps the roomier 20 even with compact true.
        val padding = if (mask and 128 == 0 && compact) 12 else 20
        compose(composer) {
            Card(
                onClick = { onClick.invoke() },
                modifier = base.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = color(colors.surfaceRaised), contentColor = color(colors.textPrimary)),
                border = if (outlined) BorderStroke(2.dp, color(colors.accent)) else null,
            ) {
                Row(Modifier.padding(padding.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(icon), contentDescription = null, tint = color(colors.accent), modifier = Modifier.size(32.dp))
                    Spacer(Modifier.width(16.dp))
                    // weight(1f) gives the text column all the row width left after the 32 dp icon
                    // and the 16 dp spacer.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // fill = false lets the title take only its own width rather than the
                            // whole remaining width, so the tag follows right after it instead of
                            // being pushed to the far end.
                            Text(title, style = typography.title, modifier = Modifier.weight(1f, fill = false))
                            if (label != null) {
                                Spacer(Modifier.width(8.dp))
                                Text(label, color = color(colors.accent), style = typography.label)
                            }
                        }
                        Text(body, color = color(colors.textSecondary), style = typography.body)
                    }
                }
            }
        }
    }
}
