@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.NumberFormat

/** The screens' card and number helpers under the name the UI files call. */
object UiUtils {
    // One BufferConfig per buffering mode, the same object on each call (load controls are keyed by it).
    private val bufferProfiles: Map<BufferMode, BufferConfig> = mapOf(
        BufferMode.LOW_LATENCY to BufferConfig(4000, 15000, 1000, 2000, 3000L),
        BufferMode.BALANCED to BufferConfig(15000, 50000, 2500, 5000, 8000L),
        BufferMode.STABLE to BufferConfig(30000, 120000, 5000, 10000, 15000L),
    )

    /** The load-control limits of a buffering mode. */
    @JvmStatic
    fun profileFor(mode: BufferMode): BufferConfig = bufferProfiles.getValue(mode)

    @JvmStatic
    fun keyOf(mode: BufferMode): BufferConfig = profileFor(mode)

    @JvmStatic
    fun bufferProfile(mode: BufferMode): BufferConfig = profileFor(mode)

    /**
     * A home category tile: icon, title and item count, clickable. The arguments come as the UI
     * files pass them: label, count, onClick, modifier, icon resource, enabled, selected, the
     * spoken description, a tint (null takes the theme's accent), then the composer, changed flags
     * and the default-arguments mask (bit 3 modifier, 4 icon: none, 5 enabled: true, 8 tint).
     */
    @JvmStatic @JvmName("ChannelCard")
    fun ChannelCard(
        label: String, count: Int?, onClick: Function0<*>, modifier: Modifier?, icon: Int, enabled: Boolean,
        selected: Boolean, description: String?, tint: Color?, composer: Composer, changed: Int, mask: Int,
    ) {
        val colors = composer.consume(ThemeLocals.colors)
        val accent = if (mask and 256 != 0 || tint == null) color(colors.accent) else tint
        val base = if (mask and 8 == 0 && modifier != null) modifier else Modifier
        val iconRes = if (mask and 16 != 0) 0 else icon
        val isEnabled = mask and 32 != 0 || enabled
        compose(composer) {
            Card(
                onClick = { onClick.invoke() },
                modifier = if (description != null) base.semantics { contentDescription = description } else base,
                enabled = isEnabled,
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = color(colors.surfaceRaised), contentColor = color(colors.textPrimary)),
                border = if (selected) BorderStroke(2.dp, accent) else null,
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (iconRes != 0) {
                        Icon(painterResource(iconRes), contentDescription = null, tint = accent, modifier = Modifier.size(24.dp))
                        Spacer(Modifier.width(12.dp))
                    }
                    Text(label, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (count != null) {
                        Spacer(Modifier.width(8.dp))
                        Text(formatCount(count), color = color(colors.textSecondary))
                    }
                }
            }
        }
    }

    /** A count in the device's number format (1,234). */
    @JvmStatic fun formatCount(value: Int): String = NumberFormat.getIntegerInstance().format(value.toLong())

    @JvmStatic fun formatInteger(value: Int): String = formatCount(value)

    /** A count badge (material3 Badge in the theme's accent); nothing without a count. */
    @JvmStatic fun CountBadge(count: Int?, changed: Int, composer: Composer, modifier: Modifier?) {
        if (count == null) return
        val colors = composer.consume(ThemeLocals.colors)
        compose(composer) {
            Badge(modifier ?: Modifier, containerColor = color(colors.accent), contentColor = color(colors.onAccent)) { Text(formatCount(count)) }
        }
    }

    // ---- The movie and series screens (VodScreens) ----

    /** A lazy row's content padding (horizontal 4 dp so that focused cards are not cut). */
    @JvmStatic fun defaultContentPadding(): LazyListOptions = LazyListOptions(androidx.compose.foundation.layout.PaddingValues(horizontal = 4.dp))

    /** A lazy row's modifier: the full width. */
    @JvmStatic fun defaultModifier(): Modifier = Modifier.fillMaxWidth()
    // settings: ValueSupplier's kind 1 (kotlinx.serialization's compactArray: the type parameters' descriptors as an array, empty for none).
    @JvmStatic fun toNodeArray(list: List<*>?): Array<kotlinx.serialization.descriptors.SerialDescriptor> =
        if (list.isNullOrEmpty()) emptyArray() else list.map { it as kotlinx.serialization.descriptors.SerialDescriptor }.toTypedArray()
}
