package unnamed

/** The settings state ItemActionHandler reads: whether the feature is on. */
interface FeatureSettings {
    fun isEnabled(): Boolean
}
