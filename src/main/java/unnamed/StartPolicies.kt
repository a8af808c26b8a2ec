package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** The sharing policies of the view models' states: DEFAULT at once, newPolicy() while collected (5 s grace). */
object StartPolicies {
    @JvmField val DEFAULT: SharingStarted = SharingStarted.Eagerly

    @JvmStatic fun newPolicy(): SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
