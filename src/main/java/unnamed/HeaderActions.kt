package unnamed

import androidx.compose.runtime.Composer

/**
 * The classic home header's action buttons (HomeScreenKt.ProfilesLayout's composable lambda): the
 * body is HomeScreenLambda kind 2 (guide, search, premium when not pro, the view toggle, edit and
 * refresh, and the settings button with the update badge).
 */
class HeaderActions(actions: HomeActions, isPro: Boolean, mode: ChannelLayout, toggleLabel: String, onSettings: ActionCallback) :
    Function2<Composer, Int, Any?> {
    private val body = HomeScreenLambda(actions, isPro, mode, toggleLabel, onSettings)

    override fun invoke(composer: Composer, changed: Int): Any? = body.invoke(composer, changed)
}
