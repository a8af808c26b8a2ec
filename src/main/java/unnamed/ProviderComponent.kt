package unnamed

/** The component of a ProviderSource (ValueFactory kind 0 injects a ValueBuffer through it). */
interface ProviderComponent {
    fun inject(buffer: ValueBuffer)
}
