package unnamed

/** ValueFactory's adapter of a ProviderSource with its kind (the first commit's SourceAdapter, a name the Kotlin files give ScopedStateHolder). */
class ProviderSourceAdapter(@JvmField val source: ProviderSource, @JvmField val kind: Byte)
