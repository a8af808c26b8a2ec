package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher under its shortened holder name (createMainScope's l63.a). */
object l63 {
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
