package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** SharingStarted's starts under the names the Java files read: a Eagerly, a() WhileSubscribed() with its defaults. */
object co5 {
    @JvmField val a: x38 = x38(SharingStarted.Eagerly)
    @JvmStatic fun a(): ww5 = ww5(SharingStarted.WhileSubscribed())
}
