// Stand-ins: what the cases of the R8-merged LambdaContent that no file constructs name and the
// first commit lacks. Kinds 0, 2, 3, 17, 18, 19, 21 and 22 are built (the onboarding file field,
// the speed test rows, the playback overlay, the player's record dialog, the guide address dialog,
// the sync banner, the settings' undo bar); the others are restart blocks of composables the
// first commit holds elsewhere or lacks (a panel, home tabs, playlist buttons, group hints,
// episode items) and a download's progress callback. Nothing builds them.
package unnamed

/** Holder of the uncalled cases' calls: never made. */
object LambdaContentCases {
    @JvmStatic fun <T> call(vararg args: Any?): T = throw UnsupportedOperationException()
}

// kinds 10, 20: a panel
class PanelBrush
class PanelInset
class PanelSpacing
object PanelLayouts { @JvmStatic fun <T> panel(vararg args: Any?): T = throw UnsupportedOperationException() }
class PanelContentLambda(vararg args: Any?) : UncalledContent()

// kind 12: home tabs
class ContentTab private constructor(private val index: Int) {
    fun ordinal(): Int = index
    companion object {
        @JvmField val FAVORITES = ContentTab(3)
        @JvmField val ENTRIES: List<ContentTab> = emptyList()
    }
}
abstract class TabModifierFactory { abstract fun invoke(tab: Any?, composer: Any?, changed: Int): Any? }
class TabSelectAction(vararg args: Any?) : UncalledContent()

// kind 9
class LayoutItems

// kind 1
class CallbackContent { fun render(onClick: ActionCallback?, composer: androidx.compose.runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException() }
