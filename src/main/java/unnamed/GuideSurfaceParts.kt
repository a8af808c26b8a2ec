package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// The player guide's joins to the player screen's files (kept apart: it needs PlayerControls).

/** The guide's player surface: the player's seek bar with its details (PlayerControls.TimelineBar). */
object PlayerSurfaceKt {
    @JvmStatic fun PlayerSurface(state: PlayerSessionState, showDetails: Boolean, onClose: ActionCallback?, modifier: Modifier, composer: Composer, changed: Int) =
        PlayerControls.TimelineBar(state, showDetails, onClose, modifier, composer, changed)
}
