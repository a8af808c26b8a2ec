package unnamed

import androidx.compose.runtime.Composer
import com.lorreza.zapo.R

/**
 * The provider switcher's option labels (HomeScreenKt.ProfileSwitcher, kind 1): a provider id
 * gives that provider's name, the trailing null entry "Add playlist".
 */
class PlaylistContent(private val profiles: List<*>, private val kind: Byte) : Function3<Any?, Composer, Int, String>, ChannelCardInput {
    override fun invoke(item: Any?, composer: Composer, changed: Int): String {
        if (item == null) return stringOf(R.string.onboarding_add_playlist, composer)
        return profiles.firstOrNull { (it as Profile).id == item }?.let { (it as Profile).name } ?: item.toString()
    }
}

/**
 * The provider switcher's labels as its row (ChannelRows.renderRow, restarted by HomeScreenLambda
 * kind 5) takes them: a label per provider id, or for the "add" entry.
 */
interface ChannelCardInput : Function3<Any?, Composer, Int, String>
