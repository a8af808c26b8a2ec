package unnamed

/**
 * A screen's load state: loading, failed, or done. The VOD details screens' item states
 * (VodLoadStates.kt) are its subclasses; the home tabs (MainTabContent) and the season list
 * (VodDetailsContent2) read the flags.
 */
open class LoadState(@JvmField val loading: Boolean, @JvmField val failed: Boolean) {
    fun isLoading(): Boolean = loading
}
