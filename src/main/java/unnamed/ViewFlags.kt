package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/**
 * Semantics setters the merged lambdas call on a semantics receiver: the player's overlays announce
 * their text as a live region (0 = polite, 1 = assertive), switch rows describe themselves and their
 * toggle state. The EventSink forms are the same calls in merged cases no screen reaches; they do nothing.
 */
object ViewFlags {
    @JvmStatic fun setFlags(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }

    @JvmStatic fun setFlag(receiver: SemanticsPropertyReceiver, mode: Int) = setFlags(receiver, mode)

    @JvmStatic fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.stateDescription = label
    }

    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic fun setToggled(receiver: SemanticsPropertyReceiver, toggled: Boolean) {
        receiver.toggleableState = ToggleableState(toggled)
    }

    @JvmStatic fun setFlags(@Suppress("UNUSED_PARAMETER") sink: EventSink, @Suppress("UNUSED_PARAMETER") mode: Int) {}
    @JvmStatic fun clearFlags(@Suppress("UNUSED_PARAMETER") sink: EventSink) {}
    @JvmStatic fun setFlag(@Suppress("UNUSED_PARAMETER") sink: EventSink, @Suppress("UNUSED_PARAMETER") mode: Int) {}
    @JvmStatic fun setFlag(@Suppress("UNUSED_PARAMETER") sink: EventSink, @Suppress("UNUSED_PARAMETER") flag: Boolean) {}
    @JvmStatic fun setLabel(@Suppress("UNUSED_PARAMETER") sink: EventSink, @Suppress("UNUSED_PARAMETER") label: String) {}
    @JvmStatic fun setDescription(@Suppress("UNUSED_PARAMETER") sink: EventSink, @Suppress("UNUSED_PARAMETER") description: String) {}
    @JvmStatic fun setToggled(@Suppress("UNUSED_PARAMETER") sink: EventSink, @Suppress("UNUSED_PARAMETER") toggled: Boolean) {}
}
