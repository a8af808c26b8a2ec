package unnamed

import androidx.activity.OnBackPressedDispatcher

/** The activity's back dispatcher as the player's key handler holds it (a back key from the remote's escape). */
class BackDispatcher(@JvmField val dispatcher: OnBackPressedDispatcher) {
    fun onBackPressed() {
        dispatcher.onBackPressed()
    }
}
