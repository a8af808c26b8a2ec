package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

// Compose calls and app composables under the names DeckItemContent (part player2) uses.

/** material3's Icon with a painter (the selectable row's icon and check mark). */
object IconContent {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int): Unit =
        iconOf(painter, description, modifier, tint, composer, mask)
}

/** The rectangle shape (RectangleShape), as the hero pager's dots draw their background. */
object ClipShapes {
    @JvmField val rectangle: Shape = RectangleShape
}

/** The circle shape (CircleShape), as the hero pager's dots are clipped. */
object ShapeValues {
    @JvmField val circle: Shape = CircleShape
}

/** Closes several groups at once, innermost first: a node for true, a replace group for false. */
object GroupUtils {
    @JvmStatic
    fun endGroups(composer: Composer, vararg nodes: Boolean) {
        for (node in nodes) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }
}

/** The VOD grid's card (ColorPaletteKt.AlbumCard), as the deck's cards draw it. */
object AlbumCards {
    @JvmStatic
    fun albumCard(title: String, subtitle: String?, detail: String?, onClick: Function0<*>, modifier: Modifier?, number: Int?, flag: Boolean,
        progress: Float?, action: String?, onLongClick: Function0<*>?, flag2: Boolean, flag3: Boolean, logoUrl: String?, composer: Composer,
        changed: Int, mask: Int): Unit =
        ColorPaletteKt.AlbumCard(title, subtitle, detail, onClick, modifier, number, flag, progress, action, onLongClick, flag2, flag3, logoUrl,
            composer, changed, mask)
}
