package unnamed

/** The source of ValueFactory and SeenTracker: its component injects the values ValueFactory makes. */
interface ProviderSource {
    fun getComponent(): ProviderComponent
}
