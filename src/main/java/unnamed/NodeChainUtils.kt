package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager

/** Static helpers under this name (WorkerTaskCoroutine kind 10 switches WorkManager's reschedule receiver). */
object NodeChainUtils {
    /** The view-model factory a screen looks its view model up with: the owner's default factory. */
    @JvmStatic
    fun rememberFactory(factory: androidx.lifecycle.ViewModelProvider.Factory?, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory? = factory

    /** Enables or disables [component], as WorkManager's PackageManagerHelper does. */
    @JvmStatic
    fun setEnabled(packageManager: PackageManager, component: ComponentName, enabled: Boolean, flags: Int) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        packageManager.setComponentEnabledSetting(component, state, flags)
    }
}

/** Flags of a component state change: the app keeps running. */
object ComponentFlags {
    const val DEFAULT = PackageManager.DONT_KILL_APP
}
